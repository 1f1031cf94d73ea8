package permission

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Asks for runtime permissions and emits once: true when every one is granted. Permissions already
 * held are not asked again; the request goes through a headless fragment of the activity.
 */
class PermissionRequester(private val activity: Activity) {

    fun request(vararg permissions: String): Observable<Boolean> {
        if (permissions.all { granted(it) }) return Observable.just(true)
        val host = activity as? FragmentActivity ?: return Observable.just(false)
        val fragment = RequestFragment()
        host.supportFragmentManager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss()
        return fragment.result
            .doOnSubscribe { fragment.requestPermissions(arrayOf(*permissions), REQUEST_CODE) }
            .take(1)
    }

    private fun granted(permission: String) =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    /** Receives the permission result and removes itself. */
    class RequestFragment : Fragment() {
        val result: PublishSubject<Boolean> = PublishSubject.create()

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            if (requestCode != REQUEST_CODE) return
            result.onNext(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
            result.onComplete()
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }

    private companion object {
        const val TAG = "PermissionRequester"
        const val REQUEST_CODE = 0x5052
    }
}
