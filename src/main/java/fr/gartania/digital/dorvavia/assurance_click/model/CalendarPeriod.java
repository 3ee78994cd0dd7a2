/*
 * Describes one dated period of a contract calendar and is Serializable so it can travel inside
 * ContractCalendar's parcel. Its state enum maps JSON codes through Gson names. The manager counts
 * a period as planned when its state is programmed or consumed, and it parses the period's start
 * text as a zoned date-time to compare it with a day.
 */
package fr.gartania.digital.dorvavia.assurance_click.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class CalendarPeriod implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Null when the JSON lacks the field or holds a code the enum does not list. isLastDayConsumed
	 * checks for null, while the other manager methods compare it with ==.
	 */
	private CODE_ETAT_PERIOD cetaprdpln;

	private Date dateactivation;

	/**
	 * Kept as text rather than Date because the manager calls ZonedDateTime.parse on it each time,
	 * so the string must carry an offset or zone or parsing throws.
	 */
	private String datedebut;

	private Date datefin;

	private String eetaprdpln;

	private String infousage;

	private String letaprdpln;

	private int montantcotisationttc;

	private Long nideContract;

	private Long nideperiode;

	public enum CODE_ETAT_PERIOD {

		/**
		 * Gson maps the JSON string through SerializedName, for example "10" to ETAT_PROGRAMMED,
		 * while value() returns the plain int code, here 10, which the manager turns into text
		 * with String.valueOf.
		 */
		@SerializedName("01") ETAT_CONSUMED(1),
		@SerializedName("07") ETAT_NOT_PROGRAMMED(7),
		@SerializedName("10") ETAT_PROGRAMMED(10);

		int code;

		CODE_ETAT_PERIOD(int i) {
			this.code = i;
		}

		public int value() {
			return code;
		}

	}

	public CODE_ETAT_PERIOD getCetaprdpln() {
		return cetaprdpln;
	}

	public Date getDateactivation() {
		return dateactivation;
	}

	public String getDatedebut() {
		return datedebut;
	}

	public Date getDatefin() {
		return datefin;
	}

	public String getEetaprdpln() {
		return eetaprdpln;
	}

	public String getInfousage() {
		return infousage;
	}

	public String getLetaprdpln() {
		return letaprdpln;
	}

	public int getMontantcotisationttc() {
		return montantcotisationttc;
	}

	public Long getNideContract() {
		return nideContract;
	}

	public Long getNideperiode() {
		return nideperiode;
	}

	public void setCetaprdpln(CODE_ETAT_PERIOD cetaprdpln) {
		this.cetaprdpln = cetaprdpln;
	}

	public void setDateactivation(Date dateactivation) {
		this.dateactivation = dateactivation;
	}

	public void setDatedebut(String datedebut) {
		this.datedebut = datedebut;
	}

	public void setDatefin(Date datefin) {
		this.datefin = datefin;
	}

	public void setEetaprdpln(String eetaprdpln) {
		this.eetaprdpln = eetaprdpln;
	}

	public void setInfousage(String infousage) {
		this.infousage = infousage;
	}

	public void setLetaprdpln(String letaprdpln) {
		this.letaprdpln = letaprdpln;
	}

	public void setMontantcotisationttc(int montantcotisationttc) {
		this.montantcotisationttc = montantcotisationttc;
	}

	public void setNideContract(Long nideContract) {
		this.nideContract = nideContract;
	}

	public void setNideperiode(Long nideperiode) {
		this.nideperiode = nideperiode;
	}

}
