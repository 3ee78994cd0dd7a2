package fr.gartania.digital.dorvavia.authentif.code_pin_screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import fr.gartania.digital.dorvavia.R

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [FaceIdFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class FaceIdFragment : CommonCodePinFragment() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * fragment_face_id must contain every view the parent's onViewCreated reaches through
     * synthetic IDs, such as the indicators RecyclerView and the cancel button.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_face_id, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment FaceIdFragment.
         */
        @JvmStatic
        fun newInstance(param1: String?, param2: String?) =
            FaceIdFragment().apply {

            }
    }
}
