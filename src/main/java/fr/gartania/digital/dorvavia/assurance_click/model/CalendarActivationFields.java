/*
 * Carries the two values that programThisDateForContract sends to the activation call: a start
 * date and a period state code held as text. The no-argument constructor leaves both null until
 * the setters fill them.
 */
package fr.gartania.digital.dorvavia.assurance_click.model;

import java.util.Date;

public class CalendarActivationFields {

	private Date dateDebut;

	private String cetaprdpln;

	public CalendarActivationFields() {
		this.dateDebut = null;
		this.cetaprdpln = null;
	}

	public CalendarActivationFields(Date dateDebut, String cetaprdpln) {
		this.dateDebut = dateDebut;
		this.cetaprdpln = cetaprdpln;
	}

	public String getCetaprdpln() {
		return cetaprdpln;
	}

	public Date getDateDebut() {
		return dateDebut;
	}

	public void setCetaprdpln(String cetaprdpln) {
		this.cetaprdpln = cetaprdpln;
	}

	public void setDateDebut(Date dateDebut) {
		this.dateDebut = dateDebut;
	}
}
