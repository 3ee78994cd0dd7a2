package fr.gartania.digital.dorvavia.assurance_click.managers;

import jalnelix.maif.com.models.maif_models.MaifContract;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.format.DateUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.assurance_click.model.CalendarActivationFields;
import fr.gartania.digital.dorvavia.assurance_click.model.CalendarPeriod;
import fr.gartania.digital.dorvavia.assurance_click.model.ContractCalendar;
import fr.gartania.digital.dorvavia.contract_process.ContractUtils;
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager;
import fr.gartania.digital.dorvavia.utils.AlertDialogBuilder;
import fr.gartania.digital.dorvavia.utils.AppData;
import fr.gartania.digital.dorvavia.utils.SnackbarBuilder;
import fr.gartania.digital.dorvavia.utils.Util;
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Static helpers for the click-day calendar. The manager keeps no state; each call reads its
 * arguments or the contracts held by AppData.
 */
public class AssuranceClickManager {

	/**
	 * On each programThisDateForContract call with a non-null callback, exactly one of these
	 * methods fires.
	 */
	public interface CallBackPostNautis {
		void onSuccessResponse(ContractCalendar contractCalendar);

		void onFailureResponse();

		void onNetworkFailure();
	}

	/**
	 * permet de définir si l'assistance est activé pour ce jour
	 * @param periodes : la liste des périodes du contrat
	 * @return un boolean qui dit si l'assistence est activé ou pas
	 */
	public static boolean activatedByDayIsOn(List<CalendarPeriod> periodes) {

		if (periodes != null && !periodes.isEmpty()) {

			for (CalendarPeriod period : periodes) {

				// A period counts only when its start falls on today and it is programmed or
				// consumed. A null state never matches. The start string must be non-null and
				// parseable by ZonedDateTime.parse, or the call throws.
				if (dateIsTodayDate(ZonedDateTime.parse(period.getDatedebut())) && (period.getCetaprdpln() == CalendarPeriod.CODE_ETAT_PERIOD.ETAT_PROGRAMMED || period.getCetaprdpln() == CalendarPeriod.CODE_ETAT_PERIOD.ETAT_CONSUMED)) {

					return true;

				}

			}
		}

		// A null list, an empty list, or no matching period all give false.
		return false;

	}

	/**
	 * Permet de vérifier qu'on ne programme pas un jour le jour même
	 *
	 * @param fragmentActivity : l'activité parente
	 * @param maifContract     : le contrat de la formule pour laquelle la date est programmée
	 * @param contractCalendar : le calendrier de la formule
	 * @param date             : la date pour laquelle l'utilisateur souhaite programmer son jour
	 * @param listener         : le listener d'evenement retour de la clique sur la boîte de dialogue de confirmation
	 */
	public static void checkToProgramThisDay(@NonNull FragmentActivity fragmentActivity, @NonNull MaifContract maifContract, @NonNull ContractCalendar contractCalendar, @NonNull Date date, CalendarActivationFields calendarActivationFields, DialogInterface.OnClickListener listener) {
		//On vérifie que si le jour sélectionné n'est pas le même le jour actuel
		if (DateUtils.isToday(date.getTime())) {

			// For today's date, nothing is posted here. The popup asks for confirmation, and the
			// listener decides what follows.
			AlertDialogBuilder.buildPopupForType(fragmentActivity, AlertDialogBuilder.Type.PROGRAM_DAY_CLICK, listener, maifContract.getRisque().getDenominationCommerciale());

		} else {
			// No callback is passed, so the caller only sees the snackbar. The posted day is the
			// one in calendarActivationFields; date only decides whether the popup is shown.
			programThisDateForContract(fragmentActivity, maifContract, contractCalendar, calendarActivationFields, null);
		}
	}

	/**
	 * Permet de savoir si la date de la période est la date d'aujourd'hui
	 *
	 * @param zonedDateTime : la date de création de la période du contrat
	 */
	public static boolean dateIsTodayDate(@NonNull ZonedDateTime zonedDateTime) {
		// On va comparer les dates validées par planning et vérifier si elle équivaut à aujourd'hui.
		return zonedDateTime.getDayOfMonth() == ZonedDateTime.now().getDayOfMonth() && zonedDateTime.getMonth() == (ZonedDateTime.now()).getMonth() &&
				zonedDateTime.getYear() == ZonedDateTime.now().getYear();
	}

	/**
	 * Permet de récupérer la liste des contrat de la formule CLIC 4/2
	 */
	public static ArrayList<MaifContract> getContractClick42() {
		// A null contract list gives an empty result, never null.
		List<MaifContract> contracts = AppData.getInstance().getContracts();
		ArrayList<MaifContract> result = new ArrayList<>();

		if (contracts != null) {
			for (MaifContract maifContract : contracts) {
				if (maifContract.getOffre42()) {
					result.add(maifContract);
				}
			}
		}

		return result;
	}

	/**
	 * Permet de récupérer la liste des contrat de la formule CLICK NAVI
	 */
	public static ArrayList<MaifContract> getContractClickNavi() {
		List<MaifContract> contracts = AppData.getInstance().getContracts();
		ArrayList<MaifContract> result = new ArrayList<>();

		if (contracts != null) {
			for (MaifContract maifContract : contracts) {
				if (maifContract.getCodeFormule() == ContractUtils.CODE_FORMULE_USAGE_NAVI_CLICK) {
					result.add(maifContract);
				}
			}
		}
		return result;
	}

	/**
	 * Permet de récupérer le nombre de jours consommable du contrat
	 *
	 * @param contractCalendar : le contrat en cours d'usage
	 */
	public static int getFreeDays(@NonNull ContractCalendar contractCalendar) {
		// Free days are max minus (active + remaining planned). For example, max 4, active 1 and
		// planned 2 give 1.
		int freeDays = contractCalendar.getNbmaxactivation() - (contractCalendar.getNbjoursactives() + contractCalendar.getNbjoursplanifiesrestant());
		// Results outside 0..max are clamped to 0. For example, max 4, active 3 and planned 2 give
		// -1, so 0.
		if (freeDays < 0 || freeDays > contractCalendar.getNbmaxactivation()) {
			freeDays = 0;
		}
		return freeDays;
	}

	/**
	 * Keeps only programmed or consumed periods, in input order.
	 */
	public static ArrayList<CalendarPeriod> getProgrammedPeriod(ArrayList<CalendarPeriod> periodes) {

		if (periodes != null && !periodes.isEmpty()) {
			ArrayList<CalendarPeriod> programmedPeriod = new ArrayList<>();

			for (CalendarPeriod period : periodes) {

				if (period.getCetaprdpln() == CalendarPeriod.CODE_ETAT_PERIOD.ETAT_PROGRAMMED || period.getCetaprdpln() == CalendarPeriod.CODE_ETAT_PERIOD.ETAT_CONSUMED) {
					programmedPeriod.add(period);
				}
			}

			return programmedPeriod;

		} else {
			// Null or empty input returns null rather than an empty list, so callers must check
			// for null.
			return null;
		}
	}

	/**
	 * Permet de savoir si le calendrier a une erreur
	 *
	 * @param contractCalendar : le calendrier d'utilisation de la formule
	 */
	public static boolean hasError(@NonNull ContractCalendar contractCalendar) {
		// Any state outside the three known codes counts as an error, and that includes null.
		return contractCalendar.getCetabonavo() != ContractCalendar.CODE_ETAT.ETAT_PROGRAMMED_MAX && contractCalendar.getCetabonavo() != ContractCalendar.CODE_ETAT.ETAT_CONSUMED_MAX && contractCalendar.getCetabonavo() != ContractCalendar.CODE_ETAT.ETAT_NOT_CONSUMED_MAX;
	}

	/**
	 * Permet de vérifier que la date du jour du calendrier est vérifié où non
	 *
	 * @param date      : la date du jour
	 * @param periodes: la période comportant l'état du jour de la période
	 */
	public static Boolean isDayChecked(@NonNull Date date, ArrayList<CalendarPeriod> periodes) {

		// Calendar uses the device's default zone. The period dates keep their own parsed zone,
		// with no conversion between the two.
		Calendar calendar = Calendar.getInstance();

		calendar.setTimeInMillis(date.getTime());

		//Si la liste de période est requêtée en back on read la liste des périodes
		if (periodes != null) {

			for (CalendarPeriod period : periodes) {

				// Calendar.MONTH is zero-based, hence the +1 against getMonth().getValue(). Only
				// year, month and day are compared. Any period state matches.
				if (calendar.get(Calendar.YEAR) == ZonedDateTime.parse(period.getDatedebut()).getYear() && calendar.get(Calendar.MONTH) + 1 == ZonedDateTime.parse(period.getDatedebut()).getMonth().getValue() && calendar.get(Calendar.DAY_OF_MONTH) == ZonedDateTime.parse(period.getDatedebut()).getDayOfMonth()) {
					return true;

				}
			}
		}

		// A null list gives false. The boxed result is never null.
		return false;

	}

	/**
	 * Permet de vérifier si le dernier jour disponible est consommé
	 *
	 * @param calendar : le calendrier du contrat en cours
	 */
	public static boolean isLastDayConsumed(ContractCalendar calendar) {
		boolean isLastDayConsumed = false;

		int nbFreeDays = getFreeDays(calendar);

		// The count below is only done when at most one free day remains. Otherwise the result is
		// false.
		if (nbFreeDays <= 1) {

			if (calendar != null && calendar.getPeriodes() != null && !calendar.getPeriodes().isEmpty()) {

				int nbDaysPlanned = 0;

				for (CalendarPeriod period : calendar.getPeriodes()) {

					// Counts consumed periods plus periods programmed for today. Periods with a
					// null state are skipped.
					if (period.getCetaprdpln() != null && (period.getCetaprdpln().equals(CalendarPeriod.CODE_ETAT_PERIOD.ETAT_CONSUMED) ||
							(period.getCetaprdpln().equals(CalendarPeriod.CODE_ETAT_PERIOD.ETAT_PROGRAMMED) &&
									AssuranceClickManager.dateIsTodayDate(ZonedDateTime.parse(period.getDatedebut()))))) {

						nbDaysPlanned++;
					}
				}

				// True only when the count equals the maximum exactly.
				return nbDaysPlanned == calendar.getNbmaxactivation();
			}
		}
		return isLastDayConsumed;
	}

	/**
	 * Permet d'envoyé la date qui a été programmé ou utilisé sur la formule
	 *
	 * @param fragmentActivity      : l'activité parent
	 * @param maifContract          : le contrat de la formule
	 * @param contractCalendar      : le calendrier de la formule
	 * @param calendarActivationFields : la date à envoyer à l'api Nautis
	 */
	public static void programThisDateForContract(@NonNull FragmentActivity fragmentActivity, @NonNull MaifContract maifContract, @NonNull ContractCalendar contractCalendar, @NonNull CalendarActivationFields calendarActivationFields, CallBackPostNautis callBackPostNautis) {

		// Without a network, no request is sent. The screen is tracked, a snackbar is shown and
		// onNetworkFailure fires.
		if (!Util.hasNetwork(fragmentActivity)) {

			TrackingHelper.INSTANCE.trackThisScreen(fragmentActivity, "couverture-reseau-indisponible");

			SnackbarBuilder.Companion.showSnackbar(fragmentActivity, fragmentActivity.getString(R.string.network_timeout_error_message));

			if (callBackPostNautis != null) {
				callBackPostNautis.onNetworkFailure();
			}

		} else {

			boolean offre42 = maifContract.getOffre42();

			// The activation is posted against the calendar's nideplanning, flagged with the
			// contract's offre42 value. The result arrives asynchronously in the callback below.
			RetrofitAssuranceClickServiceManager.postActivation(new RetrofitServiceManager(fragmentActivity), contractCalendar.getNideplanning(), offre42, calendarActivationFields, new Callback<ContractCalendar>() {
				@Override
				public void onResponse(Call<ContractCalendar> call, Response<ContractCalendar> response) {
					if (response != null) {
						if (response.isSuccessful()) {
							if (response.body() != null) {
								// The state is compared as a string of the enum's int value: "10"
								// when programmed, "7" when deprogrammed. Any other value shows no
								// snackbar but still reports success.
								if (calendarActivationFields.getCetaprdpln().equals(String.valueOf(CalendarPeriod.CODE_ETAT_PERIOD.ETAT_PROGRAMMED.value()))) {

									SnackbarBuilder.Companion.showSnackbar(fragmentActivity, fragmentActivity.getString(R.string.planning_program_day_success));

								} else if (calendarActivationFields.getCetaprdpln().equals(String.valueOf(CalendarPeriod.CODE_ETAT_PERIOD.ETAT_NOT_PROGRAMMED.value()))) {

									SnackbarBuilder.Companion.showSnackbar(fragmentActivity, fragmentActivity.getString(R.string.planning_deprogram_day_success));

								}

								if (callBackPostNautis != null) {
									callBackPostNautis.onSuccessResponse(response.body());
								}

							} else {
								// A successful status with no body is reported as a failure.
								Log.d("MAIFFR", "Retour réponse = " + response);

								if (callBackPostNautis != null) {
									callBackPostNautis.onFailureResponse();
								}

							}

						} else {
							Log.d("MAIFFR", "Retour réponse = " + response);

							if (callBackPostNautis != null) {
								callBackPostNautis.onFailureResponse();
							}
						}

					} else {
						Log.d("MAIFFR", "Retour réponse = null");

						if (callBackPostNautis != null) {
							callBackPostNautis.onFailureResponse();
						}

					}
				}

				@Override
				public void onFailure(Call<ContractCalendar> call, Throwable t) {

					// Transport errors go to onFailureResponse, not onNetworkFailure, and show no
					// snackbar.
					if (callBackPostNautis != null) {
						callBackPostNautis.onFailureResponse();
					}

				}
			});
		}

	}

	/**
	 * Permet de savoir si le nombre de jour maximum programmé a été atteint
	 */
	public static boolean hasMaxProgrammedDays(@NonNull ContractCalendar contractCalendar) {
		return contractCalendar.getCetabonavo() == ContractCalendar.CODE_ETAT.ETAT_PROGRAMMED_MAX;

	}

	/**
	 * Permet de savoir si le maximum de jour consommé a été atteint
	 */
	public static boolean hasMaxConsumedDays(@NonNull ContractCalendar contractCalendar) {
		return contractCalendar.getCetabonavo() == ContractCalendar.CODE_ETAT.ETAT_CONSUMED_MAX;

	}

}
