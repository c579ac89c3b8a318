/*
 * Checks whether a newer build of the app exists, using either the JosApps update client or a
 * LatestVersion lookup, and either prompts the user to download it or reports through
 * AppVersionCheckerListenerInterface.onNoUpdate. In the LatestVersion path, the lookup callback
 * fills the fields that describe the target build, compares version codes and shows a prompt that
 * the back button and outside taps cannot dismiss. Accepting opens a progress dialog and starts an
 * IO coroutine that streams the APK into the app's files directory, posts progress to the main
 * thread and then hands the file to the package installer through a FileProvider URI. The prompt,
 * the download and the install step all read the same fields, so checkLatestVersion must fill them
 * first. Firebase Analytics events are logged at the prompt, cancel, download and install steps
 * when an analytics instance is passed.
 */
package co.za.ralnerel.android_ralnerel_update.classes

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.core.content.pm.PackageInfoCompat

import co.za.ralnerel.android_ralnerel_update.R
import co.za.ralnerel.android_ralnerel_update.apiclasses.LatestVersion

import com.google.firebase.analytics.FirebaseAnalytics
import com.huawei.hms.jos.JosApps
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.sql.Timestamp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Also serves as the CheckUpdateCallBack for the JosApps check, so the same instance receives that
 * check's results and reports them to the listener stored in checkLatestVersion.
 */
class UpdateToLatest : CheckUpdateCallBack {

    // ATTRIBUTES

    private val PERMISSIONS_REQUEST_STORAGE: Int = 666
    /**
     * Set only by checkLatestVersion; later methods dereference it with !!, so they need that call
     * to have run first.
     */
    private var mActivity: Activity? = null
    private var packageInfo: PackageInfo? = null
    /**
     * Hides the cancel button when true; it stays null if the lookup returned nothing.
     */
    private var isForced: Boolean? = false
    private var updateRegion: String = ""

    /**
     * Shared by all instances, so outside code can read the last looked-up version and forced flag
     * after a check.
     */
    companion object {
        var appVersion: String? = null
        var isForcedCheck: Boolean? = false
        /**
         * Assigned only in runProgress; hideDownloadDialog reads it, so closing before any
         * progress dialog exists throws UninitializedPropertyAccessException.
         */
        private lateinit var downloadDialog: Dialog
    }

    /**
     * Built inside the download coroutine and reused to form the path passed to promptUserInstall.
     */
    private var storagePath: String = ""
    private var apkUrl: URL? = null
    private var apkName: String? = null
    private var currentAppVersion: Long? = null
    private var apkVersion: String? = null
    private var outputFile: File? = null
    private var downloadFile: File? = null
    private var appVersionListenerInterface: AppVersionCheckerListenerInterface? = null

    /**
     * View references from the two dialogs; they are null until those dialogs are built, which is
     * why updateProgress uses safe calls.
     */
    private var downloadUpdate: AppCompatButton? = null
    private var downloadCancel: AppCompatButton? = null
    private var downloadPercent: AppCompatTextView? = null
    private var downloadProgressSecondary: ProgressBar? = null
    private var downloadProgressPrimary: ProgressBar? = null
    private var downloadRatio: AppCompatTextView? = null

    // METHODS

    fun checkLatestVersion(
        activity: Activity,
        appId: String,
        appVersionCheckerListenerInterface: AppVersionCheckerListenerInterface? = null,
        analytics: FirebaseAnalytics? = null,
        isHuawei: Boolean = false
    ) {
        mActivity = activity
        appVersionListenerInterface = appVersionCheckerListenerInterface
        // On this path no URL, name or version fields are filled; the result arrives later through
        // onUpdateInfo or one of the store error callbacks.
        if (isHuawei) {
            val appUpdateClient = JosApps.getAppUpdateClient(activity)
            appUpdateClient.checkAppUpdate(mActivity!!, this)
        } else {
            // Kept only so it can be logged as currentRegion in every analytics event.
            updateRegion = appId
            val latestVersion = LatestVersion(activity)
            latestVersion.checkLatestVersion(appId) {
                //Initialize these fields for later
                apkUrl = URL(it?.appUrl)
                apkName = it?.appIdentifier
                apkVersion = it?.appVersion
                // Copied into the companion fields so they can be read without this instance.
                appVersion = apkVersion
                isForced = it?.forceUpdate
                isForcedCheck = isForced

                val pm = activity.packageManager
                packageInfo = pm?.getPackageInfo(activity.packageName, 0)

                currentAppVersion =
                    PackageInfoCompat.getLongVersionCode(packageInfo!!)

                // The server version is a string parsed with toInt, so a non-numeric value throws
                // NumberFormatException. For example, with installed code 41 and server "42", 41
                // >= 42 is false and the prompt is shown; with installed code 42 the listener gets
                // onNoUpdate.
                if (currentAppVersion!!.toInt() >= apkVersion!!.toInt()) {
                    //App is latest version
                    if (isForced == true && currentAppVersion!!.toInt() < apkVersion!!.toInt()) {
                        //Ensure that the update stays in forced
                        createDownloadPrompt(activity, analytics)
                    } else {
                        appVersionListenerInterface?.onNoUpdate()
                    }
                } else {
                    //Prompt update
                    createDownloadPrompt(activity, analytics)
                }
            }
        }
    }

    /**
     * Lets a caller report a failed lookup as no update; it replaces any listener stored earlier.
     */
    fun onError(appVersionCheckerListenerInterface: AppVersionCheckerListenerInterface? = null) {
        appVersionListenerInterface = appVersionCheckerListenerInterface
        appVersionListenerInterface?.onNoUpdate()
    }

    @SuppressLint("InflateParams")
    private fun createDownloadPrompt(activity: Activity, analytics: FirebaseAnalytics? = null) {

        val inflater = activity.layoutInflater
        val customLayout = inflater.inflate(R.layout.download_latest_version, null)

        val builder = AlertDialog.Builder(activity)
        builder.setView(customLayout)
        // The back button and outside taps cannot close the prompt, so only the two buttons can
        // leave it.
        builder.setCancelable(false)

        //Define views from custom layout
        downloadUpdate = customLayout.findViewById<AppCompatButton>(R.id.downloadLatest)
        downloadCancel = customLayout.findViewById<AppCompatButton>(R.id.downloadCancel)

        val dialog = builder.create()
        // The prompt is built even for a finishing activity, but in that case it is not shown and
        // the caller continues as if there were no update.
        if (!activity.isFinishing) {
            dialog.show()
        } else {
            appVersionListenerInterface?.onNoUpdate()
        }

        // The cancel handler reuses this same Bundle, overwriting each key with fresh values
        // before logging.
        val eventData = Bundle()
        eventData.putString("currentRegion", updateRegion)
        eventData.putString("currentVersion", currentAppVersion.toString())
        eventData.putString("newVersion", apkVersion.toString())
        eventData.putString("forcedVersion", isForced.toString())
        eventData.putString("eventTimeStamp", Timestamp(System.currentTimeMillis()).toString())
        analytics?.logEvent("appUpdatePrompt", eventData)

        downloadUpdate!!.setOnClickListener {

            // Up to API 32 (S_V2), the download starts only once both storage permissions are
            // held. Otherwise a toast or a permission request appears while the prompt stays open,
            // so the download begins on a later tap.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                //Download latest version of the app
                val permissions: Array<String?> = arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                if (!Utils.hasPermissions(
                        mActivity!!,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                ) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            mActivity!!,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    ) {
                        Toast.makeText(
                            mActivity!!,
                            mActivity!!.getString(R.string.app_updater_permission_label),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    } else {
                        ActivityCompat.requestPermissions(
                            mActivity!!,
                            permissions,
                            PERMISSIONS_REQUEST_STORAGE
                        )
                    }
                } else {
                    dialog.dismiss()
                    runProgress()
                    // The order matters: runProgress must set downloadDialog and the progress
                    // views before the coroutine posts progress or closes the dialog.
                    // downloadEnded runs when the Deferred completes, and it receives the
                    // exception if one was thrown.
                    downloadLatestVersionAsync(analytics).invokeOnCompletion(::downloadEnded)
                }
            } else {
                dialog.dismiss()
                runProgress()
                downloadLatestVersionAsync(analytics).invokeOnCompletion(::downloadEnded)
            }
        }

        // The window fills the screen width and wraps its content, and the background drawable is
        // inset by 20 px on each side.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val layer = ColorDrawable(Color.parseColor("#CC000000"))
        val inset = InsetDrawable(layer, 20)
        dialog.window?.setBackgroundDrawable(inset)

        // A forced update leaves only the download button, because the dialog itself cannot be
        // cancelled.
        downloadCancel?.visibility = if (isForced == true) View.GONE else View.VISIBLE
        downloadCancel!!.setOnClickListener {
            dialog.dismiss()

            eventData.putString("currentRegion", updateRegion)
            eventData.putString("currentVersion", currentAppVersion.toString())
            eventData.putString("newVersion", apkVersion.toString())
            eventData.putString("forcedVersion", isForced.toString())
            eventData.putString(
                "eventTimeStamp",
                Timestamp(System.currentTimeMillis()).toString()
            )

            analytics?.logEvent("appUpdateCancelled", eventData)
            appVersionListenerInterface?.onNoUpdate()
        }
    }

    /**
     * Builds the non-cancellable progress dialog, stores it in the companion downloadDialog and
     * caches its text and bar views for updateProgress.
     */
    private fun runProgress() {
        val dialog = Dialog(mActivity!!)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.downloading_app)

        downloadDialog = dialog
        downloadPercent = dialog.findViewById<AppCompatTextView>(R.id.textViewPrimary)
        downloadRatio = dialog.findViewById<AppCompatTextView>(R.id.progressRatio)
        downloadProgressSecondary = dialog.findViewById<ProgressBar>(R.id.progressBarSecondary)
        downloadProgressPrimary = dialog.findViewById<ProgressBar>(R.id.progressBar2)

        dialog.setCancelable(false)
        dialog.show()

        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val layer = ColorDrawable(Color.parseColor("#CC000000"))
        val inset = InsetDrawable(layer, 20)
        dialog.window?.setBackgroundDrawable(inset)
    }

    /** A download that failed closes its progress dialog and goes on as without an update. */
    private fun downloadEnded(error: Throwable?) {
        // Nothing happens on success, because promptUserInstall has already hidden the dialog.
        // runOnUiThread is used because the completion handler can run on the IO thread.
        if (error != null) mActivity?.runOnUiThread {
            hideDownloadDialog()
            appVersionListenerInterface?.onNoUpdate()
        }
    }

    private fun hideDownloadDialog() {
        // The check lets this be called more than once without dismissing an already closed
        // dialog.
        if (downloadDialog.isShowing) {
            downloadDialog.dismiss()
        }
    }

    /**
     * Touches views, so it is only called from coroutines launched on Dispatchers.Main; both bars
     * show the same percentage.
     */
    private fun updateProgress(updateFileSize: String, totalFileSize: String, value: Int) {
        downloadProgressSecondary?.progress = value
        downloadProgressPrimary?.progress = value
        downloadRatio?.text = mActivity?.getString(R.string.downloading_ratio, updateFileSize, totalFileSize)
        downloadPercent?.text = mActivity?.getString(R.string.download_percent, value)
    }

    /**
     * The Deferred is returned so that createDownloadPrompt can attach downloadEnded. Any
     * exception thrown below ends the coroutine and reaches that handler.
     */
    private fun downloadLatestVersionAsync(analytics: FirebaseAnalytics? = null) = GlobalScope.async(Dispatchers.IO) {
        // A URL whose connection is not HTTP(S) fails this cast and so ends the download through
        // downloadEnded.
        val connection = apkUrl?.openConnection() as HttpURLConnection
        connection.requestMethod = "GET"
        connection.connect()
        // Each version gets its own folder; for example, version "42" gives filesDir +
        // "/AppUpdate_42/".
        val updateFolder = "/AppUpdate_${apkVersion}/"

        //Remove previous file if exists
        storagePath = mActivity?.filesDir.toString() + updateFolder
        downloadFile = File(storagePath)
        if (!downloadFile!!.isDirectory) {
            downloadFile!!.mkdirs()
        }
        outputFile = File(downloadFile!!, apkName!!)
        // Canonical paths resolve any ".." segments, so a name like "../x.apk" lands outside the
        // folder and is rejected. The separator is appended so that a sibling folder such as
        // "AppUpdate_42x" cannot pass the prefix test.
        if (!outputFile!!.canonicalPath.startsWith(downloadFile!!.canonicalPath + File.separator)) {
            connection.disconnect()
            throw IllegalArgumentException("APK name must resolve inside the update folder")
        }
        // A file left by an earlier attempt at this version is removed before writing.
        if (outputFile!!.exists()) {
            outputFile!!.delete()
        }

        val fos = FileOutputStream(outputFile!!)
        val inputStream: InputStream = connection.inputStream
        // This is -1 when the server sends no length, for example with chunked transfer.
        val lengthOfFile = connection.contentLength

        // The first division is between integers and the second is in float. For example,
        // 5,767,168 bytes becomes 5632, then 5.5 MB; a length of -1 becomes 0, then 0.0 MB.
        val totalFileSize = lengthOfFile / 1024 / 1024f

        val buffer = ByteArray(1024)
        var bytesRead: Int
        var total: Long = 0
        while (inputStream.read(buffer).also { bytesRead = it } != -1) {
            total += bytesRead

            // The same two-step division on the running Long total.
            val updateFileSize = total / 1024 / 1024f

            //Dispatched to main thread.
            launch(Dispatchers.Main) {
                updateProgress(
                    String.format("%.2fMB", updateFileSize),
                    String.format("%.2fMB", totalFileSize),
                    // No content length (chunked) or a zero one shows 0 percent
                    if (lengthOfFile > 0) (total * 100 / lengthOfFile).toInt() else 0
                )
            }
            fos.write(buffer, 0, bytesRead)
        }

        val eventData = Bundle()
        eventData.putString("currentRegion", updateRegion)
        eventData.putString("currentVersion", currentAppVersion.toString())
        eventData.putString("newVersion", apkVersion.toString())
        eventData.putString("forcedVersion", isForced.toString())
        eventData.putString("eventTimeStamp", Timestamp(System.currentTimeMillis()).toString())
        analytics?.logEvent("appUpdateDownloaded", eventData)

        // The streams are closed only after the whole body has been written and the download event
        // logged.
        fos.close()
        inputStream.close()
        connection.disconnect()

        //Handle the installation window for the new app
        promptUserInstall("$storagePath$apkName", analytics)
    }

    /**
     * Every exception is caught and printed here, so a failed install launch still lets the
     * coroutine complete normally and downloadEnded does nothing.
     */
    private fun promptUserInstall(file: String, analytics: FirebaseAnalytics? = null) {
        try {
            hideDownloadDialog()
            val intent = Intent(Intent.ACTION_VIEW)
            // The authority must match a FileProvider declared by the app whose paths cover
            // filesDir; otherwise getUriForFile throws IllegalArgumentException, which the catch
            // below absorbs.
            val myApkFileUri = FileProvider.getUriForFile(
                mActivity!!,
                mActivity!!.packageName + ".provider",
                File(file)
            )
            // The installer starts in a new task, and the read grant lets it open the content URI.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.setDataAndType(myApkFileUri, "application/vnd.android.package-archive")
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.putExtra("AppDownload", "AppDownload")

            val eventData = Bundle()
            eventData.putString("currentRegion", updateRegion)
            eventData.putString("currentVersion", currentAppVersion.toString())
            eventData.putString("newVersion", apkVersion.toString())
            eventData.putString("forcedVersion", isForced.toString())
            eventData.putString("eventTimeStamp", Timestamp(System.currentTimeMillis()).toString())

            analytics?.logEvent("appUpdateUpdated", eventData)

            // The "appUpdateUpdated" event is logged before the installer is launched, so it
            // records the handoff rather than a finished install.
            mActivity?.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //region huaweiInterfaces

    override fun onUpdateInfo(intent: Intent?) {
        if (intent != null) {
            // Both int extras default to -1 when they are absent.
            var status = intent.getIntExtra("status", -1)
            val resolution = intent.getSerializableExtra("updatesdk_update_info")
            val buttonStatus: Int = intent.getIntExtra("buttonstatus", -1)
            // Only this combination shows the client's own dialog, and it returns without calling
            // the listener. Every other outcome, including a null intent, reports no update.
            if (status == 7) {
                if (resolution is ApkUpgradeInfo) {
                    if (!Utils.isAppIsInBackground(mActivity!!)) {
                        showUpdateDialogUpdatePop(resolution)
                        return
                    }
                }
            }
            if(buttonStatus == 100){
                appVersionListenerInterface?.onNoUpdate()
            }else{
                appVersionListenerInterface?.onNoUpdate()
            }
        }else{
            appVersionListenerInterface?.onNoUpdate()
        }
    }

    /**
     * Market and store callbacks end the check as no update, whatever the intent or result code.
     */
    override fun onMarketInstallInfo(intent: Intent?) {
        appVersionListenerInterface?.onNoUpdate()
    }

    override fun onMarketStoreError(resultCode: Int) {
        appVersionListenerInterface?.onNoUpdate()
    }

    override fun onUpdateStoreError(resultCode: Int) {
        appVersionListenerInterface?.onNoUpdate()
    }

    /**
     * From here on the client's dialog handles the update, and this class makes no further
     * listener call.
     */
    private fun showUpdateDialogUpdatePop(resolution: ApkUpgradeInfo) {
        //do when  the app is in foreground.
        val appUpdateClient =
            JosApps.getAppUpdateClient(mActivity!!)
        appUpdateClient.showUpdateDialog(mActivity!!, resolution, true)
    }

    //endregion

    interface AppVersionCheckerListenerInterface {
        /**
         * Called whenever the check ends without a download: up to date, a finishing activity, a
         * cancel, a failed download, onError, or the JosApps results that show no dialog.
         */
        fun onNoUpdate()
    }
}
