/*
 * Checks, under Robolectric with a bare Application, how BrickUtils maps contract-screen data to
 * row view models. A section expands to an optional title row, then one button row per element,
 * typed by the element's display mode. Each information expands to a main row followed by its
 * secondary rows. getOrCreateAdapter installs one adapter and a vertical layout per RecyclerView,
 * and the shared listener records clicked elements so a test can see that a row's click reaches
 * it.
 */
package fr.gartania.adapter.brickadapter.utils

import android.app.Application
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.adapter.brickadapter.listeners.BrickItemListener
import fr.gartania.adapter.brickadapter.viewmodel.contractdetail.ContractDetailButtonActionViewModel
import fr.gartania.adapter.brickadapter.viewmodel.contractdetail.ContractDetailButtonLinkViewModel
import fr.gartania.adapter.brickadapter.viewmodel.contractdetail.ContractDetailButtonNavigationViewModel
import fr.gartania.adapter.brickadapter.viewmodel.contractdetail.ContractDetailInformationSecondaryViewModel
import fr.gartania.adapter.brickadapter.viewmodel.contractdetail.ContractDetailInformationViewModel
import fr.gartania.adapter.brickadapter.viewmodel.contractdetail.ContractDetailSectionTitleViewModel
import fr.gartania.digital.dorvavia.backmobile.ihm.models.IhmVueV2ContratVueResponseContenuContratVueSectionContratVueEntity
import fr.gartania.digital.dorvavia.backmobile.ihm.models.IhmVueV2ContratVueResponseContenuContratVueTypeContenuSectionEntity
import fr.gartania.digital.dorvavia.backmobile.ihm.models.IhmVueV2ElementEntity
import fr.gartania.digital.dorvavia.backmobile.ihm.models.IhmVueV2ModeAffichageElementEntity
import fr.gartania.digital.dorvavia.backmobile.ihm.models.IhmVueV2ModeAffichageEntity
import fr.gartania.digital.dorvavia.backmobile.ihm.models.IhmVueV2OngletInformationEntity
import fr.gartania.digital.dorvavia.backmobile.ihm.models.IhmVueV2OngletInformationSecondaireEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** BrickUtils turns a contract screen configuration into sections, elements and information rows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BrickUtilsTest {

    /**
     * JUnit makes a new test instance for each test method, so clicked starts empty in each test.
     */
    private val clicked = mutableListOf<IhmVueV2ElementEntity>()
    private val listener = object : BrickItemListener<IhmVueV2ElementEntity> {
        override fun onItemClick(itemEntity: IhmVueV2ElementEntity) {
            clicked.add(itemEntity)
        }
    }

    /**
     * Elements get only enabled, a label and a mode, so every other field keeps its constructor
     * default.
     */
    private fun element(label: String, mode: IhmVueV2ModeAffichageElementEntity) =
        IhmVueV2ElementEntity(enabled = true, label = label, modeAffichageElement = mode)

    @Test
    fun sectionGivesItsTitleThenOneRowPerElementAfterItsMode() {
        // The elements use nAVIGATION, aCTION and lIEN in that order, so the expected row types
        // after the title follow the same order.
        val section = IhmVueV2ContratVueResponseContenuContratVueSectionContratVueEntity(
            modeAffichage = IhmVueV2ModeAffichageEntity.lIST,
            separateur = false,
            typeContenuSection = IhmVueV2ContratVueResponseContenuContratVueTypeContenuSectionEntity.eLEMENTS,
            label = "Mes documents",
            elements = listOf(
                element("Attestation", IhmVueV2ModeAffichageElementEntity.nAVIGATION),
                element("Résilier", IhmVueV2ModeAffichageElementEntity.aCTION),
                element("Conditions", IhmVueV2ModeAffichageElementEntity.lIEN),
            ),
        )

        val rows = BrickUtils.getSectionList(section, listener, isDarkMode = false)

        assertEquals(
            listOf(
                ContractDetailSectionTitleViewModel::class.java,
                ContractDetailButtonNavigationViewModel::class.java,
                ContractDetailButtonActionViewModel::class.java,
                ContractDetailButtonLinkViewModel::class.java,
            ),
            rows.map { it.javaClass },
        )
        assertEquals("Mes documents", (rows[0] as ContractDetailSectionTitleViewModel).label)
        // The link row wraps its label in <u> tags, so its title is underlined HTML rather than
        // the raw label.
        assertEquals("<u>Conditions</u>", (rows[3] as ContractDetailButtonLinkViewModel).getTitle())
        (rows[2] as ContractDetailButtonActionViewModel).onItemClick()
        // Clicking the action row at index 2 must hand that row's own element to the listener, so
        // exactly one label is recorded.
        assertEquals(listOf("Résilier"), clicked.map { it.label })
    }

    @Test
    fun sectionWithoutLabelHasNoTitleRow() {
        // This is the same list section with no label, so no title row is produced. Dark mode is
        // on here and leaves the row types unchanged.
        val section = IhmVueV2ContratVueResponseContenuContratVueSectionContratVueEntity(
            modeAffichage = IhmVueV2ModeAffichageEntity.lIST,
            separateur = false,
            typeContenuSection = IhmVueV2ContratVueResponseContenuContratVueTypeContenuSectionEntity.eLEMENTS,
            elements = listOf(element("Attestation", IhmVueV2ModeAffichageElementEntity.nAVIGATION)),
        )

        val rows = BrickUtils.getSectionList(section, listener, isDarkMode = true)

        assertEquals(listOf(ContractDetailButtonNavigationViewModel::class.java), rows.map { it.javaClass })
    }

    @Test
    fun informationsAreFollowedByTheirSecondaryLines() {
        // The second information has only a label: its absent valeur becomes "" in its row, and
        // with no secondaries nothing follows it.
        val rows = BrickUtils.getInformationsList(
            listOf(
                IhmVueV2OngletInformationEntity(
                    label = "Cotisation",
                    valeur = "42,00 €",
                    informationsSecondaires = listOf(IhmVueV2OngletInformationSecondaireEntity("dont taxes", "7,00 €")),
                ),
                IhmVueV2OngletInformationEntity(label = "Franchise"),
            )
        )

        // Two entries give three rows: Cotisation, its one secondary line, then Franchise.
        assertEquals(
            listOf(
                ContractDetailInformationViewModel::class.java,
                ContractDetailInformationSecondaryViewModel::class.java,
                ContractDetailInformationViewModel::class.java,
            ),
            rows.map { it.javaClass },
        )
        assertEquals("42,00 €", (rows[0] as ContractDetailInformationViewModel).value)
        assertEquals("dont taxes", (rows[1] as ContractDetailInformationSecondaryViewModel).label)
        assertEquals("", (rows[2] as ContractDetailInformationViewModel).value)
    }

    @Test
    fun adapterIsCreatedOnceForAList() {
        // A new RecyclerView has neither adapter nor layout manager, so the first call must create
        // both.
        val recyclerView = RecyclerView(RuntimeEnvironment.getApplication())

        val adapter = BrickUtils.getOrCreateAdapter(recyclerView)

        assertSame(adapter, recyclerView.adapter)
        // A second call returns the same adapter instead of replacing it.
        assertSame(adapter, BrickUtils.getOrCreateAdapter(recyclerView))
        assertEquals(RecyclerView.VERTICAL, (recyclerView.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).orientation)
    }
}
