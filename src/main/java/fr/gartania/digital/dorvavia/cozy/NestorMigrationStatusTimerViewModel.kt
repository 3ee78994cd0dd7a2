package fr.gartania.digital.dorvavia.cozy

import jalnelix.maif.com.models.maif_models.NESTOR_STATUS
import jalnelix.maif.com.models.maif_models.NestorMigrationStatus
import jalnelix.maif.com.repositories.maif_cozy.MaifCozyNestorRepository
import android.content.Context
import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import pelvezo.maif.com.frameworkapi.api_server.models.MRequestCallback
import java.util.Timer
import java.util.TimerTask
import okhttp3.ResponseBody
import retrofit2.Response

class NestorMigrationStatusTimerViewModel(val context:Context) : ViewModel() {

    val liveData = MutableLiveData(NestorMigrationState())

    private var timer: Timer? = null
    private var mInitialTime:Long = 0


    private val mElapsedTime = MutableLiveData<Long>()

    /**
     * Only this constructor starts polling; with the primary one, timer stays null. valTime is in
     * milliseconds and is both the first delay and the period: 5000 runs a check at 5 s, 10 s, 15
     * s and so on.
     */
    constructor(context: Context, valTime:Long):this(context){
        mInitialTime = SystemClock.elapsedRealtime();
         timer = Timer().apply {
            scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    // Whole seconds since construction, truncated: 12500 ms elapsed gives 12.
                    val newValue = (SystemClock.elapsedRealtime() - mInitialTime) / 1000
                    // The task runs on the Timer thread, so values are posted rather than set.
                    mElapsedTime.postValue(newValue)
                    checkMigrationStatus()
                }
            }, valTime, valTime)
        }

    }


    fun checkMigrationStatus(){
        MaifCozyNestorRepository(context).checkIfUserMigratedToNestor(object : MRequestCallback() {
            override fun onRequestError(error: Throwable) {
                liveData.postValue(
                    liveData.value?.copy(
                        errorApi = true
                    )
                )

            }

            override fun onRequestErrorResponse(response: Response<ResponseBody>) {
                // A 404 means the user has not migrated, so it is a result, not an API error.
                if (response.code() == 404)
                    liveData.postValue(
                        liveData.value?.copy(
                            status_migration = NESTOR_STATUS.NOT_MIGRATED,
                            errorApi = false
                        )
                    )
                else {
                    liveData.postValue(
                        liveData.value?.copy(
                            errorApi = true
                        )
                    )
                }

            }

            override fun onRequestSucces(response: Any) {
                val status = response as NestorMigrationStatus
                liveData.postValue(
                    liveData.value?.copy(
                        status_migration = status.status,
                        errorApi = false
                    )
                )
            }
        })

    }


    val elapsedTime: LiveData<Long>? = mElapsedTime


    override fun onCleared() {
        super.onCleared()
        // Stops further runs; a task already executing still finishes.
        timer?.cancel()
    }

}
