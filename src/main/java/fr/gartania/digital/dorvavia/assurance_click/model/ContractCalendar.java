/*
 * Holds a contract's activation calendar: counts of active, still-planned and maximum days, an
 * overall state code and the list of periods. Gson fills it from JSON, and it moves between
 * Android components either as Serializable or as a Parcelable whose fields are written and read
 * in one fixed order. The manager derives the free days from the three counts and reads the state
 * code to tell errors and reached limits apart.
 */
package fr.gartania.digital.dorvavia.assurance_click.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ContractCalendar implements Serializable, Parcelable {

	/**
	 * Overall state of the calendar. The manager's hasError returns true for any value other than
	 * these three, null included.
	 */
	public enum CODE_ETAT {
		@SerializedName("1") ETAT_NOT_CONSUMED_MAX(1),
		@SerializedName("2") ETAT_PROGRAMMED_MAX(2),
		@SerializedName("3") ETAT_CONSUMED_MAX(3),;

		final int code;

		CODE_ETAT(int i) {
			this.code = i;
		}

	}

	private static final long serialVersionUID = 1L;

	private int annee;

	@SerializedName("cetabonavo")
	private CODE_ETAT cetabonavo;

	private String letabonavo;

	private int nbjoursactives;

	private int nbjoursplanifiesrestant;

	/**
	 * Upper bound used by getFreeDays, which computes max minus (active plus planned remaining)
	 * and forces the result to 0 when it is negative or above max. For example, 4 - (1 + 2) gives
	 * 1, and 4 - (3 + 2) gives -1, which becomes 0.
	 */
	private int nbmaxactivation;

	private Long nidecontrat;

	/**
	 * Identifies the planning that programThisDateForContract passes to the activation call.
	 */
	private Long nideplanning;

	private ArrayList<CalendarPeriod> periodes;

	private String typecontrat;

	private boolean uploaded;

	/**
	 * Android calls this to rebuild instances from a Parcel through the private constructor.
	 */
	public static final Parcelable.Creator<ContractCalendar> CREATOR = new Parcelable.Creator<ContractCalendar>() {
		@Override
		public ContractCalendar createFromParcel(Parcel in) {
			return new ContractCalendar(in);
		}

		@Override
		public ContractCalendar[] newArray(int size) {
			return new ContractCalendar[size];
		}
	};

	public ContractCalendar() {
	}

	@SuppressWarnings("unchecked")
	private ContractCalendar(Parcel in) {
		nideplanning = (Long) in.readSerializable();
		typecontrat = (String) in.readSerializable();
		nidecontrat = (Long) in.readSerializable();
		// The int and boolean fields were autoboxed on write, so they are cast to their wrapper
		// types here and unboxed on assignment.
		annee = (Integer) in.readSerializable();
		nbjoursactives = (Integer) in.readSerializable();
		nbmaxactivation = (Integer) in.readSerializable();
		nbjoursplanifiesrestant = (Integer) in.readSerializable();
		cetabonavo = (CODE_ETAT) in.readSerializable();
		letabonavo = (String) in.readSerializable();
		uploaded = (Boolean) in.readSerializable();
		periodes = (ArrayList<CalendarPeriod>) in.readSerializable();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeSerializable(nideplanning);
		dest.writeSerializable(typecontrat);
		dest.writeSerializable(nidecontrat);
		dest.writeSerializable(annee);
		dest.writeSerializable(nbjoursactives);
		dest.writeSerializable(nbmaxactivation);
		dest.writeSerializable(nbjoursplanifiesrestant);
		dest.writeSerializable(cetabonavo);
		dest.writeSerializable(letabonavo);
		dest.writeSerializable(uploaded);
		dest.writeSerializable(periodes);
	}

	public int getAnnee() {
		return annee;
	}

	public CODE_ETAT getCetabonavo() {
		return cetabonavo;
	}

	public String getLetabonavo() {
		return letabonavo;
	}

	public int getNbjoursactives() {
		return nbjoursactives;
	}

	public int getNbjoursplanifiesrestant() {
		return nbjoursplanifiesrestant;
	}

	public int getNbmaxactivation() {
		return nbmaxactivation;
	}

	public Long getNidecontrat() {
		return nidecontrat;
	}

	public Long getNideplanning() {
		return nideplanning;
	}

	public ArrayList<CalendarPeriod> getPeriodes() {
		return periodes;
	}

	public String getTypecontrat() {
		return typecontrat;
	}

	public boolean isUploaded() {
		return uploaded;
	}

	public void setAnnee(int annee) {
		this.annee = annee;
	}

	public void setCetabonavo(CODE_ETAT cetabonavo) {
		this.cetabonavo = cetabonavo;
	}

	public void setLetabonavo(String letabonavo) {
		this.letabonavo = letabonavo;
	}

	public void setNbjoursactives(int nbjoursactives) {
		this.nbjoursactives = nbjoursactives;
	}

	public void setNbjoursplanifiesrestant(int nbjoursplanifiesrestant) {
		this.nbjoursplanifiesrestant = nbjoursplanifiesrestant;
	}

	public void setNbmaxactivation(int nbmaxactivation) {
		this.nbmaxactivation = nbmaxactivation;
	}

	public void setNidecontrat(Long nidecontrat) {
		this.nidecontrat = nidecontrat;
	}

	public void setNideplanning(Long nideplanning) {
		this.nideplanning = nideplanning;
	}

	public void setPeriodes(ArrayList<CalendarPeriod> periodes) {
		this.periodes = periodes;
	}

	public void setTypecontrat(String typecontrat) {
		this.typecontrat = typecontrat;
	}

	public void setUploaded(boolean uploaded) {
		this.uploaded = uploaded;
	}
}
