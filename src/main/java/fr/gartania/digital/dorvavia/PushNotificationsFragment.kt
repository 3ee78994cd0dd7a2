package fr.gartania.digital.dorvavia

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import fr.gartania.digital.dorvavia.databinding.FragmentPushNotificationsBinding

private const val PUSH_NOTIFICATIONS_REQUEST_CODE = 33

/**
 * Full-size screen MainActivity shows from Android 13 while the notification permission is not
 * granted. The button asks for the permission (MainActivity shows its bottom bar again on the
 * result); close leaves without asking. Either way this screen goes away.
 */
class PushNotificationsFragment : Fragment() {

    private var _binding: FragmentPushNotificationsBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPushNotificationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnPushNotification.setOnClickListener {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                PUSH_NOTIFICATIONS_REQUEST_CODE
            )
            close()
        }
        binding.toolbarContact.btnToolbarGenericClose.setOnClickListener {
            (activity as? MainActivity)?.setVisibility()
            close()
        }
    }

    private fun close() {
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance() = PushNotificationsFragment()
    }
}
