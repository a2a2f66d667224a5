/*
 * Acts as the app's home screen: it runs Google Play in-app updates, requests runtime permissions,
 * passes incoming links to MainViewModel and relays file changes between the screens that register
 * with it. On create it adds the exit back callback before the base class runs, loads ads, asks
 * for notification permission and, below Android 11, storage permission, fills the shared
 * companion video list from MediaStore and hands any link from the launch intent to the view
 * model. checkUpdate, called from onCreate, must create appUpdateManager before onResume runs
 * checkUpdateOnResume, which dereferences it. The companion object holds video lists, sort
 * settings and flags as process-wide state that other screens read and replace.
 */
package app.welvavel.hdvideo.downloader.home

import android.Manifest.permission.POST_NOTIFICATIONS
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.content.res.Resources
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.welvavel.hdvideo.downloader.R
import app.welvavel.hdvideo.downloader.ads.exitapp.ExitAdDialog
import app.welvavel.hdvideo.downloader.ads.inter.AdInterstitial
import app.welvavel.hdvideo.downloader.app.MyApp
import app.welvavel.hdvideo.downloader.app.appViewModel
import app.welvavel.hdvideo.downloader.app.base.BaseVbActivity
import app.welvavel.hdvideo.downloader.app.util.Prefs
import app.welvavel.hdvideo.downloader.core.Cpc
import app.welvavel.hdvideo.downloader.core.MTCore
import app.welvavel.hdvideo.downloader.databinding.ActivityMainBinding
import app.welvavel.hdvideo.downloader.dialog.DeniedPermissionDialog
import app.welvavel.hdvideo.downloader.home.viewmodel.MainViewModel
import app.welvavel.hdvideo.downloader.model.Folder
import app.welvavel.hdvideo.downloader.model.KeyboardState
import app.welvavel.hdvideo.downloader.model.Video
import app.welvavel.hdvideo.downloader.model.getAllVideos
import app.welvavel.hdvideo.downloader.service.BaseServiceMessageFCM
import app.welvavel.hdvideo.downloader.utils.DeviceUtil
import app.welvavel.hdvideo.downloader.utils.UrlUtils
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.messaging.FirebaseMessaging
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import org.greenrobot.eventbus.EventBus
import unnamed.PreEncryptedFieldLoader

class MainActivity : BaseVbActivity<MainViewModel, ActivityMainBinding>() {
    var exitTime: Long = 0
    /** The exit dialog with its "nt_exit" native ad, prepared on create; back on the home screen shows it. */
    private val exitAdDialog by lazy { ExitAdDialog(this) }

    /**
     * Added before the screens add theirs, so it is reached only when none of them takes the back
     * key (the browser hands it on from its home state); without a prepared dialog back goes on.
     */
    private val exitCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // When the exit dialog reports that it was shown, the back press is consumed here and
            // goes no further.
            if (exitAdDialog.isShowExitAds()) return
            // Disabling this callback before re-dispatching makes the dispatcher skip it and reach
            // the next handler or the default finish; otherwise it would call itself again. It is
            // enabled again afterwards so the next back press comes here first.
            isEnabled = false
            onBackPressedDispatcher.onBackPressed()
            isEnabled = true
        }
    }
    private var appUpdateManager: AppUpdateManager? = null
    /**
     * Passed to every startUpdateFlowForResult call; onActivityResult only calls super, so the
     * result of the update screen is not looked at here.
     */
    private val GOOGLE_PLAY_UPDATE_REQUEST_CODE = 101
    /**
     * Set by startUpdateFlow when an update is found, and read by resumeUpdateCheck to choose
     * which install state to check when the activity comes back.
     */
    private var appUpdateType = 0
    /**
     * Screens register here through subscribeObserve; notificationChangeFile sends file changes to
     * each one in the order they were added.
     */
    private val observerMains: MutableList<MainListener> = arrayListOf()

    companion object {
        const val STATUS_DELETE_FILE: Int = 0
        const val STATUS_RENAME_FILE: Int = 1
        const val STATUS_UNLOCK_FILE: Int = 2
        const val STATUS_LOCK_FILE: Int = 3
        const val STATUS_NON: Int = -1

        // Replaced with a fresh result of getAllVideos in onCreate and again in permissionGranted.
        var videoList: ArrayList<Video> = arrayListOf()
        // Index into sortList, so it must stay between 0 and 5; getLatestVideoDownload uses the
        // entry it picks as the MediaStore sort order.
        var sortValue: Int = 0
        var themeIndex: Int = 0
        var search: Boolean = false
        // Reading this before any screen assigns it throws UninitializedPropertyAccessException.
        lateinit var searchList: ArrayList<Video>
        var folderList: ArrayList<Folder> = arrayListOf()
        val videoHidden = ArrayList<Video>()
        const val REQUEST_CODE_ANDROID_10 = 10

        // SQL ORDER BY clauses picked by sortValue; for example sortValue 3 gives the title column
        // followed by " DESC".
        val sortList: Array<String> = arrayOf(
            MediaStore.Video.Media.DATE_ADDED + " DESC",
            MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media.TITLE,
            MediaStore.Video.Media.TITLE + " DESC",
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.SIZE + " DESC",
        )

        var adapterChanged = false
    }

    /**
     * Creates the update manager and fetches update info asynchronously; the install listener is
     * built here but registered only when startUpdateFlow finds an update. Any exception during
     * creation is swallowed, so no update flow starts.
     */
    private fun checkUpdate() {
        try {
            appUpdateManager = AppUpdateManagerFactory.create(this)
            val listener =
                InstallStateUpdatedListener { state: InstallState -> installStateUpdate(state) }
            val appUpdateInfoTask = appUpdateManager!!.appUpdateInfo
            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo: AppUpdateInfo? ->
                startUpdateFlow(
                    listener,
                    appUpdateInfo
                )
            }
        } catch (e: Exception) {

        }
    }

    private fun startUpdateFlow(
        listener: InstallStateUpdatedListener,
        appUpdateInfo: AppUpdateInfo?,
    ) {
        if (appUpdateInfo == null) {
            return
        }
        // Example: an update first seen 12 days ago gives stalenessDays 12, which is 10 or more,
        // so the update is IMMEDIATE; 3 days or an unknown (null) staleness keeps it FLEXIBLE.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            appUpdateType = AppUpdateType.FLEXIBLE

            val stalenessDays = appUpdateInfo.clientVersionStalenessDays()
            if (stalenessDays != null && stalenessDays >= 10) {
                appUpdateType = AppUpdateType.IMMEDIATE
            }

            try {
                // The listener goes in before the flow starts so that a flexible download reaching
                // DOWNLOADED shows the restart snackbar.
                appUpdateManager!!.registerListener(listener)
                appUpdateManager!!.startUpdateFlowForResult(
                    appUpdateInfo,
                    appUpdateType, this,
                    GOOGLE_PLAY_UPDATE_REQUEST_CODE
                )
            } catch (e: IntentSender.SendIntentException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Only the DOWNLOADED status triggers the snackbar; every other install status is ignored.
     */
    private fun installStateUpdate(state: InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            showSnackbarForCompleteUpdate()
        }
    }

    private fun checkUpdateOnResume() {
        // Depends on checkUpdate having set appUpdateManager in onCreate.
        val appUpdateInfoTask: Task<AppUpdateInfo> = appUpdateManager!!.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            resumeUpdateCheck(
                appUpdateInfo
            )
        }
    }

    private fun resumeUpdateCheck(appUpdateInfo: AppUpdateInfo) {
        // A flexible update that finished downloading while the activity was in the background
        // still gets its snackbar when the user returns.
        if (appUpdateType == AppUpdateType.FLEXIBLE) {
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                showSnackbarForCompleteUpdate()
            }
        } else if (appUpdateType == AppUpdateType.IMMEDIATE) {
            // For an immediate update, the flow is started again only when Play reports an update
            // already in progress, so a user who left it is brought back into it.
            val isUpdateAvailable =
                appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
            if (isUpdateAvailable) {
                try {
                    appUpdateManager!!.startUpdateFlowForResult(
                        appUpdateInfo, appUpdateType, this,
                        GOOGLE_PLAY_UPDATE_REQUEST_CODE
                    )
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun showSnackbarForCompleteUpdate() {
        try {
            // LENGTH_INDEFINITE keeps the bar until the action is tapped; the view with id myRoot
            // must exist in the layout, and a missing resource is caught and printed.
            Snackbar.make(
                findViewById(R.id.myRoot), R.string.app_update_message,
                Snackbar.LENGTH_INDEFINITE
            ).apply {
                setAction(R.string.app_update_action) { completeUpdateFromSnackbar(it) }
                setActionTextColor(
                    ContextCompat.getColor(
                        this@MainActivity,
                        com.obroria.designsystem.R.color.primary
                    )
                )
            }.show()
        } catch (ex: Resources.NotFoundException) {
            ex.printStackTrace()
        }
    }

    private fun completeUpdateFromSnackbar(view: View) {
        // Asks Play to install the downloaded flexible update, which restarts the app.
        appUpdateManager!!.completeUpdate()
    }

    private fun decDomain() {
        // Constructs PreEncryptedFieldLoader on the IO dispatcher and keeps no reference to it, so
        // any work it does happens in its constructor, off the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            PreEncryptedFieldLoader(this@MainActivity)
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Each emission launches its own IO coroutine; the exception handler prints failures
        // instead of letting them crash the app.
        appViewModel.flagUpdateListVideo.observe(this) {
            println("ob in activity")
            lifecycleScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, exception ->
                exception.printStackTrace()
            }) {
                // The value is the finished file's name: the loader looks it up in the download
                // folder and puts it first in the Downloaded list.
                DownloadedVideoLoader(this@MainActivity, it).load(this)
            }
        }
        // The toast is shown on the UI thread: when connected it names the failed file, and when
        // offline it shows two generic strings instead, using MyApp.instance as the context.
        appViewModel.fileNameDownloadError.observe(this) { fileName ->
            runOnUiThread {
                if (DeviceUtil.isConnected(this@MainActivity)) {
                    Toast.makeText(
                        MyApp.instance,
                        fileName + " " + MyApp.instance.getString(R.string.download_failed),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        MyApp.instance,
                        MyApp.instance.getString(R.string.download_failed) + ", " +
                                MyApp.instance.getString(R.string.notification_send_email_fail),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Every keyboard open or close is posted on the default EventBus as a KeyboardState, so
        // subscribed screens can react without holding this activity.
        KeyboardVisibilityEvent.setEventListener(
            this
        ) { isOpen: Boolean ->
            postKeyboardState(isOpen)
        }
    }

    private fun postKeyboardState(isOpen: Boolean) {
        EventBus.getDefault().post(KeyboardState(isOpen))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        onBackPressedDispatcher.addCallback(exitCallback)
        super.onCreate(savedInstanceState)
        decDomain()
        // Resets the stored value under "time_play_activity_back" to 0 on every create.
        Prefs.set("time_play_activity_back", 0)
        checkUpdate()
        exitAdDialog.loadNativeExit()
        mViewModel.getVideoDownload(this)
        try {
            AdInterstitial.INSTANCE.load(this, AdInterstitial.PlacementLoad.Home2)
            // If the application is not a MyApp, onCreate returns here and skips the permission
            // requests, video loading, intent handling and topic subscription below.
            val app = application as? MyApp ?: return
            app.showAdIfAvailable(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        BaseServiceMessageFCM.checkNotifyPermission(this)

        // Below Android 13 isPermissionNotiGranted is always true, so this request can only happen
        // on Android 13 and above.
        if (!isPermissionNotiGranted()) {
            requestNotifyPermission()
        }

        // Below Android 11, when Cpc.kp() and MTCore.isn() are both true and storage access is
        // missing, loading the video list waits until permissionGranted runs after the user allows
        // access; every other case loads it at once.
        if (VERSION.SDK_INT < VERSION_CODES.R) {
            if (Cpc.kp() && MTCore.isn()) {
                if (!isPermissionGranted()) {
                    requestRuntimePermission()
                } else {
                    videoList = getAllVideos(this)
                }
            } else {
                videoList = getAllVideos(this)
            }
        } else {
            videoList = getAllVideos(this)
        }

        val intent = intent
        // The parsed link goes to the view model as in onNewIntent; a re-creation (saved state)
        // does not hand it on again.
        if (intent != null && savedInstanceState == null) {
            mViewModel.updateLinkFromIntent(getIntentResult(intent))
        }

        //firebase subscribeToTopic
        val testTopic = "fcm_welvavel"
        // Subscribes to the topic on every create of the activity.
        FirebaseMessaging.getInstance().subscribeToTopic(testTopic)
    }


    /**
     * On Android 11 and above this is always true; below, both read and write storage must be
     * granted.
     */
    fun isPermissionGranted(): Boolean {
        // Android 11+
        if (VERSION.SDK_INT >= VERSION_CODES.R) {
            return true
        } else {
            val result = ContextCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE)
            val result1 = ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE)
            return (result == PackageManager.PERMISSION_GRANTED &&
                    result1 == PackageManager.PERMISSION_GRANTED)
        }
    }

    fun isPermissionNotiGranted(): Boolean {
        return if (VERSION.SDK_INT >= VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                this,
                POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
    }

    fun requestNotifyPermission() {
        if (VERSION.SDK_INT >= VERSION_CODES.TIRAMISU) {
            if (Cpc.kp() && MTCore.isn()) {
                // Request code 342 is not checked in onRequestPermissionsResult, so the answer to
                // this request is not handled in this class.
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(POST_NOTIFICATIONS),
                    342
                )
            }
        }
    }

    fun requestRuntimePermission() {
        // storage permissions are requested only below Android 11
        if (VERSION.SDK_INT < VERSION_CODES.R) {
            if (Cpc.kp() && MTCore.isn()) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        WRITE_EXTERNAL_STORAGE,
                        READ_EXTERNAL_STORAGE
                    ),
                    REQUEST_CODE_ANDROID_10
                )
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result means the permission dialog was interrupted, which is recorded the same
        // way as a denial.
        if (requestCode == REQUEST_CODE_ANDROID_10) {
            if (grantResults.isEmpty()) {
                Prefs.set("DENIED_PERMISSION", true)
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED || grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                permissionGranted()
            } else if (!shouldShowRequestPermissionRationale(permissions[0])) {
                Prefs.set("DENIED_PERMISSION", true) //neverAsk Again Denied
                DeniedPermissionDialog(this, getString(R.string.denied_permission_storage)).show()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Runs when the activity is reused for a new intent, so shared text or links opened later
        // also reach the view model.
        mViewModel.updateLinkFromIntent(getIntentResult(intent))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Clears the flag, empties folderList so it is rebuilt, reloads both lists and posts the plain
     * string "GRANTED_PERMISSION" on EventBus for screens waiting on storage access.
     */
    private fun permissionGranted() {
        Prefs.set("DENIED_PERMISSION", false)
        folderList = ArrayList()
        videoList = getAllVideos(this)
        mViewModel.getVideoDownload(this)
        EventBus.getDefault().post("GRANTED_PERMISSION")
    }

    private fun getIntentResult(intent: Intent): String {
        var linkDownload = ""
        val intentAction: String
        val intentType: String?
        val intentData: Uri?
        val intentExtra: Bundle?

        var target = intent.getStringExtra("target")
        if (target == null) {
            target = ""
        }
        if (!target.isEmpty()) {
            return target
        }

        intentAction = intent.action ?: ""
        intentType = intent.type
        intentData = intent.data
        intentExtra = intent.extras
        var url: String? = null
        // When Cpc.kp() or MTCore.isn() is false, an ACTION_SEND intent falls through to the data
        // and search branches instead.
        if (Intent.ACTION_SEND == intentAction && intentType != null && Cpc.kp() && MTCore.isn()) {
            if ("text/plain" == intentType) {
                url = intent.getStringExtra(Intent.EXTRA_TEXT)
            }
        } else if (intentData != null) {
            url = intentData.toString()
        } else if (intentExtra != null && intentExtra.getBoolean("new_search", false)) {
            val query = intentExtra.getString("query", "")
            url = UrlUtils.smartUrlFilter(query, true)
        }

        if (!TextUtils.isEmpty(url)) {
            linkDownload = url!!
        }

        return linkDownload
    }

    override fun onResume() {
        super.onResume()
        checkUpdateOnResume()
    }

    /**
     * Example: with listeners [A, B] and callFrom A, only B receives changeFile; with informMyself
     * set to true, both A and B receive it.
     */
    fun notificationChangeFile(
        callFrom: MainListener? = null,
        informMyself: Boolean = false,
        videos: MutableList<Video>? = null,
        status: Int = STATUS_NON
    ) {
        for (observer in observerMains) {
            if (callFrom != observer || informMyself) {
                observer.changeFile(videos, status)
            }
        }
    }

    fun subscribeObserve(mainListener: MainListener) {
        // contains uses equals, so registering the same listener twice leaves a single entry.
        if (observerMains.contains((mainListener))) return
        observerMains.add(mainListener)
    }

    fun unsubscribeObservation(mainListener: MainListener) {
        // Removing a listener that was never registered returns early and changes nothing.
        val toRemove = observerMains.find {
            it == mainListener
        } ?: return
        observerMains.remove(toRemove)
    }

    /**
     * Queries MediaStore for videos whose DATA path contains the given path, in the current sort
     * order, and returns the first row that passes the file checks, or null. The size, URI and
     * stored path of the Video come from the path argument, not from the row.
     */
    fun getLatestVideoDownload(context: Context, path: String): Video? {

        var dl: Video? = null
        var cursor: Cursor? = null
        // The % wildcards in selectionArgs make this a contains match: "Download/a.mp4" matches
        // "/storage/emulated/0/Download/a.mp4".
        val selection: String? = MediaStore.Video.Media.DATA + " like? "
        val selectionArgs = arrayOf("%$path%")
        val projection = arrayOf(
            MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media._ID,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DURATION, MediaStore.Video.Media.BUCKET_ID,
            MediaStore.Video.Media.DATE_ADDED)

        try {
            // A failed query leaves cursor null, so the apply block is skipped and null is
            // returned.
            cursor = context.contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                projection, selection, selectionArgs, sortList[sortValue])
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            cursor?.apply {
                val idC = getColumnIndex(MediaStore.Video.Media._ID)
                val folderIDC = getColumnIndex(MediaStore.Video.Media.BUCKET_ID)
                val folderC = getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)
                val nameC = getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME)
                val durationC = getColumnIndex(MediaStore.Video.Media.DURATION)
                // An empty result returns null at once; the finally block still closes the cursor.
                if (count < 1) return null
                while (moveToNext()) {
                    val id = getString(idC)
                    val fLName = getString(folderC) ?: ""
                    val fileName = getString(nameC) ?: ""
                    val duration = getLong(durationC)
                    val folderId = getInt(folderIDC)

                    try {
                        val file = File(path)
                        // Files with the .ts extension are skipped and never returned.
                        if (file.extension == "ts") {
                            continue
                        }
                        val uri = Uri.fromFile(file)
                        val size = file.length().toString()
                        val video =
                            Video(id, fileName, duration, fLName, size, path, uri, folderId)
                        // The file must exist and be writable, and the display name must be
                        // non-empty and must not start with a dot.
                        if (file.exists() && file.canWrite() && fileName.isNotEmpty() && fileName[0].toString() != ".") {
                            return video
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return dl
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return dl
        } finally {
            try {
                // Runs on every return path, including the early returns inside the loop, so the
                // cursor is always closed.
                cursor?.close()
            } catch (e: Exception) {
            }
        }
        return dl
    }

}
