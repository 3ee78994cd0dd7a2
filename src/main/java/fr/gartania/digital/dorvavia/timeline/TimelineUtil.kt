/*
 * Groups timeline cards into dated sections, handles taps on cards and marks them read, and
 * reports paging state for the timeline list. Both sort paths mark every card as loaded, order the
 * cards newest first by parsing createdAt, keep only the cards that pass a day filter, and emit a
 * section header followed by those cards into a new list. Tap handling picks a webview, a
 * broadcast, a download, an external view intent or the claims activity from the card type and
 * link type. The paging checks read the shared AllTimeline.timelineInfo state, so it must be
 * filled before they are called.
 */
package fr.gartania.digital.dorvavia.timeline

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View

import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentActivity

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.model.timeline.AllTimeline
import fr.gartania.digital.dorvavia.model.timeline.DateRange
import fr.gartania.digital.dorvavia.model.timeline.TIMELINE_ACTION_TYPE
import fr.gartania.digital.dorvavia.model.timeline.TimelineCard
import fr.gartania.digital.dorvavia.model.timeline.TimelineCardCommands
import fr.gartania.digital.dorvavia.model.timeline.TimelineCardMediaType
import fr.gartania.digital.dorvavia.model.timeline.TimelineItem
import fr.gartania.digital.dorvavia.model.timeline.TimelineItemPriority
import fr.gartania.digital.dorvavia.model.timeline.TimelineItemType
import fr.gartania.digital.dorvavia.model.timeline.TimelineSection
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import fr.gartania.digital.dorvavia.sinistre_space_home.SpaceSinistreHomeActivity
import fr.gartania.digital.dorvavia.utils.SnackbarBuilder
import fr.gartania.digital.dorvavia.utils.Util
import fr.gartania.digital.dorvavia.webview_process.WebViewBuilder

import okhttp3.ResponseBody

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.TemporalField
import org.threeten.bp.temporal.WeekFields

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.util.Locale

object TimelineUtil {

    /**
     * Holds the day-of-week field under French week rules, where weeks start on Monday; it is set
     * once in init.
     */
    private var fieldISO: TemporalField
    /**
     * Page size threshold used by iHaveMaxElementsOnPage.
     */
    private val MAX_ELEMENT_PER_PAGE = 20

    init {
        val weekFields = WeekFields.of(Locale.FRANCE)
        fieldISO = weekFields.dayOfWeek()
    }

    /**
     * Keeps every card dated strictly before now, not only the previous day. With now on day 10,
     * cards from day 9 and day 3 both go under the YESTERDAY header, and a card from day 10 is
     * dropped.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun sortTimelineYesterdayCards(
        items: List<TimelineCard>,
        now: LocalDate
    ): MutableList<TimelineItem> {
        var timelineYesterday: MutableList<TimelineItem> = mutableListOf()
        items.forEach {
            // Sets the flag on the caller's own card objects before sorting, including cards that
            // the filter drops.
            it.statusLoaded = true
        }
        // The operands are swapped (o2 before o1) so newer dates come first. Only the day is
        // compared, so cards from the same day keep their input order because sortedWith is
        // stable.
        var orderLastFirstYesterday =
            items.sortedWith(Comparator { o1, o2 ->
                compareValues(
                    getDateFromStringCardFormat(
                        o2.createdAt
                    ), getDateFromStringCardFormat(o1.createdAt)
                )

            })
        var sectionToday =
            TimelineSection(DateRange.YESTERDAY)
        // Only the first half of the pair (the matches) is used; the rest is discarded.
        var todaySection = orderLastFirstYesterday.partition {
            val timelineCardCreatedAt = getDateFromStringCardFormat(it.createdAt)
            timelineCardCreatedAt.isBefore(now)
        }
        // If no card matches, the returned list is empty and has no header.
        addSectionIfNotEmpty(todaySection.first, timelineYesterday, sectionToday)
        return timelineYesterday
    }

    /*
        Method that format CardDate string to LocalDate
        if no date is received, return current date by default
     */
    fun getDateFromStringCardFormat(datestring: String?): LocalDate {
        // ISO_DATE_TIME needs a time part; the time is then dropped, keeping only the date. A
        // date-only string throws a parse exception. A null createdAt counts as today, so such a
        // card shows under TODAY and never under YESTERDAY.
        datestring?.let {
            return LocalDate.parse(it, DateTimeFormatter.ISO_DATE_TIME)
        }
        return LocalDate.now()
    }


    /**
     * Same pipeline as the yesterday sort, but keeps only cards whose date equals now.
     */
    fun sortTimelineTodayCards(
        items: List<TimelineCard>,
        now: LocalDate
    ): MutableList<TimelineItem> {
        var timelineToday: MutableList<TimelineItem> = mutableListOf()
        items.forEach {
            it.statusLoaded = true;
        }
        var lastorderFirstAnnoucement =
            items.sortedWith(Comparator { o1, o2 ->
                compareValues(
                    getDateFromStringCardFormat(o2.createdAt),
                    getDateFromStringCardFormat(o1.createdAt)
                )

            })
        var todaySection =
            TimelineSection(DateRange.TODAY)
        var orderedDateCards = lastorderFirstAnnoucement.partition {
            val timelineCardCreatedAt = getDateFromStringCardFormat(it.createdAt)
            timelineCardCreatedAt.isEqual(now)
        }
        addSectionIfNotEmpty(orderedDateCards.first, timelineToday, todaySection)
        return timelineToday
    }

    /**
     * Adds the header first and then the cards, so no header appears for a day with no cards.
     */
    private fun addSectionIfNotEmpty(
        cards: List<TimelineCard>,
        timelineItems: MutableList<TimelineItem>,
        section: TimelineSection
    ) {
        if (cards.isNotEmpty()) {
            timelineItems.add(section)
            timelineItems.addAll(cards)
        }
    }

    /**
     * Matches the scheme text anywhere in the string, not only as a prefix.
     */
    fun isDeepLink(url: String) = url.contains("applicationmobilemaif://")

    fun ifAvisDecheance(url: String) = url.contains("avis-echeance")

    /**
     * Sends a READ command for the card. A successful response does nothing further, so any change
     * to the local card state must happen elsewhere. A network failure and a non-2xx reply both
     * show the same snackbar.
     */
    fun setCardStatus(
        activity: FragmentActivity,
        context: Context,
        view: View,
        card: TimelineCard
    ) {
        RetrofitAuthServiceManager.updateTimelineCard(RetrofitServiceManager(context),
            card,
            TimelineCardCommands(TIMELINE_ACTION_TYPE.READ),
            object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    SnackbarBuilder.showSnackbar(
                        context, view, context.getString(R.string.network_error_message), null, null
                    )
                }

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    // Retrofit calls onResponse for HTTP error codes too, so the status has to be
                    // checked here.
                    if (!response.isSuccessful) {
                        SnackbarBuilder.showSnackbar(
                            context,
                            view,
                            context.getString(R.string.network_error_message),
                            null,
                            null
                        )
                    }
                }
            })
    }

    /**
     * Cards of other types, and EDITO or BIENVENUE cards without a link, produce no action.
     */
    fun whichClickActionCard(
        activity: FragmentActivity,
        context: Context,
        view: View,
        card: TimelineCard
    ) {
        when {
            (card.type == TimelineItemType.EDITO || card.type == TimelineItemType.BIENVENUE) && card.cardLink != null -> {
                when {
                    // A WEBVIEW link with a null url does nothing.
                    card.cardLink?.type == TimelineCardMediaType.WEBVIEW -> {
                        card.cardLink?.url?.let {
                            WebViewBuilder.buildWebviewForType(
                                context,
                                WebViewBuilder.Webview_Type.TIMELINE,
                                it,
                                null
                            )
                        }
                    }
                    // The url is asserted non-null from here on. An internal link that is not a
                    // deep link does nothing.
                    card.cardLink!!.type === TimelineCardMediaType.INTERNAL_WEBVIEW -> {
                        if (isDeepLink(card.cardLink!!.url!!)) {
                            if (ifAvisDecheance(card.cardLink!!.url!!)) {
                                Util.downLoadAvisEcheance(activity, context, view)
                            } else {
                                val intent = Intent()
                                // Passes the full url unchanged under the "deeplink" extra.
                                intent.action = "timeline.edito.deeplink"
                                intent.putExtra("deeplink", card.cardLink!!.url)
                                activity.sendBroadcast(intent)
                            }
                        }
                    }
                    else -> {
                        // Any remaining link type opens the url through the system ACTION_VIEW
                        // handler.
                        activity.startActivity(
                            Intent(
                                Intent.ACTION_VIEW, Uri.parse(
                                    card.cardLink!!.url
                                )
                            )
                        )
                    }
                }
            }
            // Claim cards open the claims home screen whether or not they have a link.
            card.type == TimelineItemType.SINISTRE -> {
                val sintreSpaceActivity = Intent(activity, SpaceSinistreHomeActivity::class.java)
                activity.startActivity(sintreSpaceActivity)
            }
        }

    }

    fun iHaveMaxElementsOnPage(): Boolean {
        // A full page of 20 or more loaded items means another page may exist.
        return AllTimeline.timelineInfo.allTimeline!!.size >= MAX_ELEMENT_PER_PAGE
    }

    /**
     * Treats currenPage as zero-based. With totalPages 3, pages 0 and 1 return true and page 2
     * returns false.
     */
    fun iHaveMorePages() =
        AllTimeline.timelineInfo.currenPage < AllTimeline.timelineInfo.timelinePagination!!.totalPages!! - 1


    /**
     * Keeps HIGH priority cards in their input order.
     */
    fun sortTimelineCardsIntoEpingleeItems(items: List<TimelineCard>): List<TimelineCard> {
        val lastFirstOrderedTimelineCard =
            items.partition { it.priority == TimelineItemPriority.HIGH }
        return lastFirstOrderedTimelineCard.first
    }

    /**
     * Keeps MEDIUM and LOW priority cards; cards with any other priority appear in neither this
     * list nor the pinned one.
     */
    fun sortTimelineCardNotEpingleeItems(items: List<TimelineCard>): List<TimelineCard> {
        val lastFirstOrderedTimelineCard =
            items.partition { it.priority == TimelineItemPriority.MEDIUM || it.priority == TimelineItemPriority.LOW }
        return lastFirstOrderedTimelineCard.first
    }
}
