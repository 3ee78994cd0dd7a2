/*
 * Groups stateless static helpers: Android version and network checks, hiding the keyboard,
 * building mail and dial intents, and formatting dates and phone numbers. It also filters contract
 * lists by type, downloads a PDF from the member's data and clears a local table. The mail
 * shortcuts all pass through the four-argument openMail, which appends device and app details to
 * the body. Most failures are caught and printed rather than thrown, so callers get a fallback
 * value or nothing happens.
 */
package fr.gartania.digital.dorvavia.utils;

import jalnelix.maif.com.models.maif_models.MaifContract;
import jalnelix.maif.com.models.maif_models.MaifContractType;
import jalnelix.maif.com.models.maif_models.RiskContract;
import jalnelix.maif.com.models.maif_models.Societaire;
import jalnelix.maif.com.repositories.maif_member.MaifSocietaireDataInstance;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.legacyauthentif.AuthentifManager;
import fr.gartania.digital.dorvavia.legacyauthentif.MaifProfileUtils;
import fr.gartania.digital.dorvavia.model.BevContractViewModel;
import fr.gartania.digital.dorvavia.sql.ServicesExpressDataSource;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class Util {

	/**
	 * Renvoie si la version android du termimal est supérieur ou égal à celle donnée en paramètre
	 *
	 * @param apiVersion numero de version à comparer
	 * @return vrai si la version est supérieure ou égal faux sinon
	 */
	public static boolean isAndroidVersionEqualOrGreaterThan(int apiVersion) {
		return Build.VERSION.SDK_INT >= apiVersion;
	}

	/**
	 * Cache le clavier
	 *
	 * @param activity Activity
	 */
	public static void hideKeyboard(Activity activity) {
		// A null activity or no focused view makes this a no-op, because the window token comes
		// from the focused view.
		if (activity == null) return;
		View view = activity.getCurrentFocus();
		if (view != null) {
			InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	/**
	 * Ouvre l'application pour rédiger un email au service client
	 *
	 * @param activity Activité appelante
	 */
	public static void openMail(Activity activity) {
		// Delegates with no copy address; the three shortcuts differ only in their subject and
		// copy address.
		openMail(activity, "assistance@acme.example", "Retour sociétaire sur l'application Acme", null);
	}

	/**
	 * Ouvre l'application pour rédiger un email sur le budget
	 *
	 * @param activity Activité appelante
	 */
	public static void openMailBudget(Activity activity) {
		openMail(activity, "assistance@acme.example", "Mon budget", "mobiles@acme.example");
	}

	/**
	 * Ouvre l'application pour rédiger un email sur les assistances
	 *
	 * @param activity Activité appelante
	 */
	public static void openMailAssistance(Activity activity) {
		openMail(activity, "assistance@acme.example", "Demande d'assistance sur l'application.", null);
	}

	/**
	 * Ouvre l'application pour rédiger un email
	 *
	 * @param activity Activity
	 * @param to       Adresse destinataire
	 * @param subject  Sujet de l'email
	 * @param cc       Adresse en copie
	 */
	public static void openMail(Activity activity, String to, String subject, String cc) {
		// ACTION_SENDTO with a mailto URI limits the choice to apps that handle email.
		Intent emailIntent = new Intent(Intent.ACTION_SENDTO);

		emailIntent.setType("text/plain");
		emailIntent.setData(Uri.parse("mailto:"));
		emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
		if (cc != null) {
			emailIntent.putExtra(Intent.EXTRA_CC, new String[]{cc});
		}

		StringBuilder sb = new StringBuilder();
		// The body opens with two empty lines, followed by the device model, an optional user
		// identifier, the OS release and the app version.
		sb.append("\n\n");
		sb.append("Modèle : ")
				.append(Build.MODEL)
				.append("\n");
		// The identifier line is added only while a user is connected.
		if (AuthentifManager.userIsConnected()) {
			sb.append(MaifProfileUtils.Companion.getUserIdentifierFormattedForEmail(activity));
		}
		sb.append("Version de l'OS : ")
				.append(Build.VERSION.RELEASE)
				.append("\n");
		sb.append("Version de l'application : ");
		// On success, versionName 3.2.1 and versionCode 45 are appended as 3.2.1 (45). If the
		// lookup fails, the label stays with no value and the mail still opens.
		try {
			PackageManager manager = activity.getPackageManager();
			PackageInfo info = manager.getPackageInfo(activity.getPackageName(), 0);
			sb.append(String.format("%s (%d)", info.versionName, info.versionCode));
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		emailIntent.putExtra(Intent.EXTRA_TEXT, sb.toString());

		// When no app can handle the intent, the exception is printed and nothing is shown to the
		// user.
		try {
			activity.startActivity(emailIntent);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
	}


	/**
	 * Opens the dialer prefilled with the number without placing the call, and only when at least
	 * one activity can handle the intent. Any exception is printed and swallowed.
	 */
	public static void startCall(Context context, String numero) {
		try {
			Uri number = Uri.parse("tel:" + numero);
			Intent callIntent = new Intent(Intent.ACTION_DIAL);
			callIntent.setData(number);
			PackageManager packageManager = context.getPackageManager();
			List<ResolveInfo> activities = packageManager.queryIntentActivities(callIntent, 0);
			boolean isIntentSafe = activities.size() > 0;
			if (isIntentSafe) {
				context.startActivity(callIntent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static int getColorFromColorResource(Context context, int colorResId) {
		return ContextCompat.getColor(context, colorResId);
	}

	public static Drawable getDrawableFromResource(Context context, int resId) {
		return ContextCompat.getDrawable(context, resId);
	}

	/**
	 * True only for exactly ten digits starting with 0, so 0612345678 passes and +33612345678
	 * fails; a null argument throws.
	 */
	public static boolean isValidPhoneNumber(String phoneNumber) {
		return !phoneNumber.isEmpty() && phoneNumber.length() == 10 && Pattern.matches("\\d{10}", phoneNumber) && phoneNumber.startsWith("0");
	}

	/**
	 * Every +33 is dropped, then each two-character group gets a leading space. The result
	 * therefore starts with a space, and an odd length leaves a one-character tail: +33612345678
	 * becomes 612345678, then " 61 23 45 67 8".
	 */
	public static String formatPhoneNumber(String phoneNumber) {
		String phoneNumberCopy = phoneNumber.replace("+33", "");
		// The capacity covers the digits plus one space per pair, with one extra.
		StringBuilder formatedPhone = new StringBuilder(phoneNumberCopy.length() + phoneNumberCopy.length() / 2 + 1);

		int start = 0;
		while (start < phoneNumberCopy.length()) {
			formatedPhone.append(" ");
			formatedPhone.append(phoneNumberCopy.substring(start, Math.min(start + 2, phoneNumberCopy.length())));
			start += 2;
		}

		return formatedPhone.toString();
	}

	/**
	 * Joins the day and time parts with T and strips GMT from the zone text, both formatted in the
	 * default time zone. When the zone prints as GMT+01:00, the result ends in something like
	 * 10:15:30+01:00; a zone printed by name is kept as is.
	 */
	public static String getFormattedDate(Date date) {

		SimpleDateFormat simpleDateFormatDay = new SimpleDateFormat("yyyy-MM-dd", Locale.FRANCE);
		String StringDate = simpleDateFormatDay.format(date) + "T";
		SimpleDateFormat simpleDateFormatTime = new SimpleDateFormat("HH:mm:ssz", Locale.FRANCE);
		StringDate += simpleDateFormatTime.format(date);

		StringDate = StringDate.replace("GMT", "");

		return StringDate;
	}

	/**
	 * On a parse failure this returns the current time instead of null, so callers cannot tell a
	 * bad string apart from now.
	 */
	public static Date getDateFromString(@NonNull String dateString, @NonNull String pattern) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.FRANCE);
		Date date = new Date();

		try {
			date = simpleDateFormat.parse(dateString);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return date;
	}

	/**
	 * Uses the same fallback as getDateFromString, and also catches a null dateString, returning
	 * the current time in milliseconds.
	 */
	public static long getTimeStamp(String dateString, @NonNull String pattern) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.FRANCE);
		Date date = new Date();

		try {
			date = simpleDateFormat.parse(dateString);
		} catch (ParseException | NullPointerException e) {
			e.printStackTrace();
		}

		return date.getTime();

	}

	/**
	 * A null context gives false; otherwise the result is true when the active network is
	 * connected or connecting.
	 */
	public static boolean hasNetwork(Context mContext) {
		if (mContext == null) return false;

		ConnectivityManager connectivityManager =
				(ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
		return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
	}

	/**
	 * Formats the instant with Android's DateFormat pattern syntax in the device's default time
	 * zone.
	 */
	public static String getDate(long milliSeconds, @NonNull String dateFormat) {

		Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
		calendar.setTimeInMillis(milliSeconds);
		return DateFormat.format(dateFormat, calendar).toString();
	}

	public static String getAndroidVersion() {
		return "Android " + Build.VERSION.RELEASE;
	}

	/**
	 * Only a ten-digit string starting with 0 is changed. Each insert index adds i to skip the
	 * dots already placed, so 0612345678 gets dots at 2, 5, 8 and 11 and becomes 06.12.34.56.78.
	 * Any other input is returned unchanged.
	 */
	public static String getFormattedPhoneNumber(String phoneNumber) {

		if (phoneNumber.length() == 10 && Pattern.matches("^0[0-9]{9}$", phoneNumber)) {
			StringBuilder phoneFormated = new StringBuilder(phoneNumber);
			int dotCount = phoneNumber.length() / 2 - 1;
			for (int i = 0; i < dotCount; i++) {
				phoneFormated.insert((i + 1) * 2 + i, '.');
			}

			phoneNumber = phoneFormated.toString();
		}
		return phoneNumber;
	}

	public static void downLoadAvisEcheance(Activity activity, Context context, View v) {
		try {
			Societaire mSocietaire = MaifSocietaireDataInstance.INSTANCE.getSocietaire();
			// The stored link is relative and gets the environment base URL prepended.
			String absoluteLink = MaifEnvironment.getInstance().baseURL() + mSocietaire.getAvisEcheance().getLink();
			Log.d("TEST", "URL Soc Attest : " + absoluteLink);

			// An empty link shows the network error snackbar instead of starting a download. Any
			// exception, such as missing member data, is printed and swallowed.
			if (!TextUtils.isEmpty(mSocietaire.getAvisEcheance().getLink()))
				new DownloadPDF(activity, "Acme_Avis_Echeance.pdf", absoluteLink, null).downloadPdfFile();
			else {

				SnackbarBuilder.Companion.showSnackbar(context, v, context.getString(R.string.network_error_message), null, null);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Keeps only VAM contracts whose getOffre42 is false. Collection vehicles are always kept;
	 * others only when their category is one of the listed ones and getEdpm is not TRUE, so null
	 * counts as false. A null type or category drops the contract, and each kept one is wrapped
	 * with the same listener in input order.
	 */
	public static ArrayList<BevContractViewModel> getAutoContracts(List<MaifContract> contracts, BevContractViewModel.OnBevContractSelect listener) {
		ArrayList<BevContractViewModel> autoVehicleContracts = new ArrayList<>();

		if(contracts != null) {
			for (MaifContract contract : contracts) {
				if(contract.getTypeContrat() != null) {
					switch (contract.getTypeContrat()) {
						case VAM:
							if (!contract.getOffre42()) {
								if (contract.getRisque().getVehiculeCollection()) {
									autoVehicleContracts.add(new BevContractViewModel(contract, listener));
								} else {
									RiskContract.CategorieVehicule categorieVehicule = contract.getRisque().getCodeCategorieVehicule();
									if (categorieVehicule != null) {
										switch (categorieVehicule) {
											case VEHICULE_SPECIAL:
											case VOITURETTE:
											case CARAVANE:
											case CAMPING_CAR:
											case CAMION:
											case MOTO_50CC:
											case MOTO:
											case AUTO:
												if (!Boolean.TRUE.equals(contract.getEdpm())) {
													autoVehicleContracts.add(new BevContractViewModel(contract, listener));
												}
												break;
										}
									}
								}
							}
							break;

						default:
					}
				}
			}
		}

		return autoVehicleContracts;
	}

	/**
	 * Keeps contracts whose type is one of the four listed cases, in input order. A null list
	 * gives an empty list, and a null type is skipped.
	 */
	public static ArrayList<MaifContract> getVehicleContracts(List<MaifContract> contracts) {
		ArrayList<MaifContract> vehcleContracts = new ArrayList<>();
		if (contracts != null) {
			for (MaifContract contract : contracts) {
				if(contract.getTypeContrat() == null) {
					continue;
				}
				switch (contract.getTypeContrat()) {
					case NAUTIS:
					case NAUTIS2:
					case NAUTIS3:
					case VAM:
						vehcleContracts.add(contract);
						break;
					default:
				}
			}
		}
		return vehcleContracts;
	}

	/**
	 * Keeps at most the first three contracts whose type is neither of the two excluded ones, and
	 * a null type passes both checks. For example, with an excluded type first and five others
	 * after it, the result holds the second, third and fourth contracts.
	 */
	public static List<MaifContract> filterContracts(List<MaifContract> contracts) {
		List<MaifContract> filterContracts = new ArrayList<>();

		if (contracts != null) {
			for (MaifContract contract : contracts) {
				if (contract.getTypeContrat() != MaifContractType.BANCAIRE
						&& contract.getTypeContrat() != MaifContractType.ALI
						&& filterContracts.size() < 3) {
					filterContracts.add(contract);
				}
			}
		}

		return filterContracts;
	}

	/**
	 * Keeps only contracts of the single listed type, in input order; a null list gives an empty
	 * list.
	 */
	public static ArrayList<MaifContract> getSofaContracts(List<MaifContract> contracts) {
		ArrayList<MaifContract> sofaContracts = new ArrayList<>();
		if (contracts != null) {
			for (MaifContract contract : contracts) {
				if(contract.getTypeContrat() == null) {
					continue;
				}
				switch (contract.getTypeContrat()) {
					case SOFA:
						sofaContracts.add(contract);
				}
			}
		}
		return sofaContracts;
	}

	/**
	 * The data source must be opened before the table is cleared and is closed afterwards; a new
	 * instance is built on every call.
	 */
	public static void clearData(Context context){
		ServicesExpressDataSource datasource = new ServicesExpressDataSource(context);
		datasource.open();
		datasource.clearTable();
		datasource.close();
	}

}
