/*
 * Hosts the sportsbook web page in a WebView and picks its start address from a Firebase dynamic
 * link, an HMS referrer, the launching intent, a push URL, a stored link or a string resource,
 * passing it through AddQueryParams before loading. The chrome client handles fullscreen video,
 * load progress and file uploads; the chosen file comes back through onActivityResult to the
 * callback that onShowFileChooser stored. The web view client sends each navigation through
 * overrideUrls, which hands selected hosts and schemes to other apps and tells the WebView whether
 * to load the rest. Data URLs offered as downloads are decoded and written to the public Downloads
 * folder, and the companion object and SportsBookListener let other code reach this page.
 */
package mz.co.ralnerel.mozambique.ui.views.sportsbook

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.DownloadManager
import android.app.Service
import android.content.ContentResolver
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import com.ralnerel.ralnerel_notification.NetworkMonitorUtil
import com.ralnerel.ralnerel_notification.NotificationData
import com.ralnerel.ralnerel_notification.enums.PushType
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase

import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URLDecoder
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import mz.co.ralnerel.mozambique.R
import mz.co.ralnerel.mozambique.databinding.SynapseFragmentBetsBinding
import mz.co.ralnerel.mozambique.global.AppNavigation
import mz.co.ralnerel.mozambique.global.Data
import mz.co.ralnerel.mozambique.global.GetContext
import mz.co.ralnerel.mozambique.global.Preferences
import mz.co.ralnerel.mozambique.global.Preferences.dynamicLink
import mz.co.ralnerel.mozambique.global.Utils
import mz.co.ralnerel.mozambique.global.sportsbook.AddQueryParams
import mz.co.ralnerel.mozambique.global.sportsbook.JsInterface
import mz.co.ralnerel.mozambique.global.sportsbook.SportsBookScripts
import mz.co.ralnerel.mozambique.network.models.enums.NavigationAction
import mz.co.ralnerel.mozambique.network.models.enums.Platform
import mz.co.ralnerel.mozambique.network.models.enums.PushNotificationType
import mz.co.ralnerel.mozambique.network.models.enums.SportsBookFun
import mz.co.ralnerel.mozambique.ui.dialogs.ExitAppDialog
import mz.co.ralnerel.mozambique.ui.views.main.LaunchGame
import mz.co.ralnerel.mozambique.ui.views.main.MainActivity

/**
 * Implements LaunchGame: launchGame(true) is called when a navigated URL contains "launchUrl", and
 * launchGame(false) is called for other navigations or when fullscreen video ends, in both cases
 * only when Data.platform is Platform.Synapse.
 */
class BetsFragment : Fragment(), LaunchGame {

    companion object {
        /**
         * Read in onPageFinished as "category=id". For example, "x=42" splits into "x" and "42".
         * Nothing in this class clears it, so while it is set, every finished page load repeats
         * the navigation.
         */
        var fromPush: String? = null
        /**
         * Set to the binding's maintenance window on each onViewCreated, so code outside the
         * fragment can show or hide it.
         */
        var maintenanceView: ConstraintLayout? = null
        var maintenanceVertical: MutableLiveData<String> = MutableLiveData<String>().apply {
            value = "Sport"
        }
    }

    /**
     * Preferences named "LOAD_URL". Their dynamicLink property keeps the last dynamic link that
     * useLink received, and a later launch with no other source loads that link again.
     */
    private var sharedUrl: SharedPreferences? = null

    private lateinit var binder: SynapseFragmentBetsBinding
    private var networkMonitor: NetworkMonitorUtil? = null
    private var singleValueCallback: ValueCallback<Uri>? = null
    /**
     * Stored by onShowFileChooser and answered by onActivityResult. The WebView expects exactly
     * one onReceiveValue call for each chooser it opens.
     */
    private var multipleValueCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Request code that onActivityResult matches to recognise the file chooser's result.
     */
    private val filePickerCallback = 21

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate because requireContext is valid once the fragment is attached.
        // Registration follows the resume and pause or stop callbacks below.
        networkMonitor = NetworkMonitorUtil(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binder = SynapseFragmentBetsBinding.inflate(inflater, container, false)
        return binder.root
    }

    override fun onResume() {
        super.onResume()
        // The static isRegistered flag stops a second registration, and any exception from
        // register is swallowed.
        if (!NetworkMonitorUtil.isRegistered) {
            try {
                networkMonitor?.register()
            } catch (ignored: Exception) {
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Unregistering happens in both onStop and onPause. Because of the flag check, the second
        // of the two is normally skipped.
        if (NetworkMonitorUtil.isRegistered) {
            try {
                networkMonitor?.unregister()
            } catch (ignored: Exception) {
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (NetworkMonitorUtil.isRegistered) {
            try {
                networkMonitor?.unregister()
            } catch (ignored: Exception) {
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be ready before loadUrl, because useLink reads and writes the dynamicLink stored
        // here.
        sharedUrl = Preferences.customPreference(requireContext(), "LOAD_URL")

        networkMonitor?.setResult { isAvailable, _ ->
            if (!isAvailable && !isAvailable)
                // requireContext throws once the fragment is detached, and the monitor can report
                // after that, so the toast is wrapped in try.
                try {
                    Toast.makeText(requireContext(), "No Network", Toast.LENGTH_SHORT).show()
                } catch (ignored: Exception) {
                }
        }


        // The start URL is requested here, before the settings, clients and JavaScript interface
        // below are attached. In the Firebase branch the actual load waits for the dynamic-link
        // task to finish.
        loadUrl()

        maintenanceView = binder.maintenanceWindow

        binder.mainView.apply {
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                allowUniversalAccessFromFileURLs = false
                // File access is off, and mixed content is refused, so an HTTPS page cannot pull
                // HTTP resources.
                allowFileAccess = false
                allowFileAccessFromFileURLs = false
                javaScriptCanOpenWindowsAutomatically = true
                loadsImagesAutomatically = true
                // LOAD_NO_CACHE makes every load go to the network instead of the HTTP cache.
                cacheMode = WebSettings.LOAD_NO_CACHE
                setRenderPriority(WebSettings.RenderPriority.HIGH)
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                userAgentString = settings.userAgentString
            }
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            setBackgroundColor(Color.parseColor("#f1f1f1"))
            webChromeClient = object : WebChromeClient() {
                override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                    super.onShowCustomView(view, callback)
                    if (view != null) {
                        // Fullscreen video views are placed in launchCustomView. onHideCustomView
                        // empties that container again.
                        binder.launchCustomView.addView(view)
                    }
                }

                override fun onHideCustomView() {
                    super.onHideCustomView()
                    binder.launchCustomView.removeAllViews()
                    if (Data.platform == Platform.Synapse)
                        launchGame(false)
                }

                override fun getDefaultVideoPoster(): Bitmap? {
                    // When the WebView has no default poster, the app logo is decoded from
                    // resources and shown before the video plays.
                    return if (super.getDefaultVideoPoster() == null) {
                        BitmapFactory.decodeResource(
                            activity?.resources,
                            R.drawable.synapse_logo_black
                        )
                    } else {
                        super.getDefaultVideoPoster()
                    }
                }

                override fun onProgressChanged(view: WebView?, newProgress: Int) {

                    // Only Vuvuzela hides the loader here, once progress reaches 70. On other
                    // platforms nothing in this client hides it, and JsInterface is given the
                    // loader view as well.
                    if (Data.platform == Platform.Vuvuzela && newProgress >= 70)
                        binder.sportsBookLoader.visibility = View.GONE
                }

                override fun onShowFileChooser(
                    webView: WebView,
                    filePathCallback: ValueCallback<Array<Uri>>,
                    fileChooserParams: FileChooserParams
                ): Boolean {

                    val permissions = arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    )
                    val mimetypes = arrayOf(
                        "application/msword",
                        "application/vnd.ms-powerpoint",
                        "application/vnd.ms-excel",
                        "application/pdf",
                        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                    )
                    Utils().apply {
                        // Without all three permissions, it requests them and returns super's
                        // result without keeping filePathCallback. The page's upload therefore
                        // gets no file, and the user has to start it again after granting.
                        if (!hasPermissions(
                                webView.context,
                                *permissions
                            )
                        ) {
                            ActivityCompat.requestPermissions(
                                webView.context as Activity,
                                permissions,
                                666
                            )
                            return super.onShowFileChooser(
                                webView,
                                filePathCallback,
                                fileChooserParams
                            )
                        }
                    }
                    // Kept until onActivityResult, which answers it with the picked document, a
                    // camera photo or null.
                    multipleValueCallback = filePathCallback
                    val intentCamera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    val intentImage =
                        Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    intentImage.type = "image/*"
                    // The document picker is limited by EXTRA_MIME_TYPES to the office and PDF
                    // types above. Camera and gallery are offered beside it through
                    // EXTRA_INITIAL_INTENTS.
                    val intentDocs = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                        val uri = Uri.parse(Environment.getExternalStorageDirectory().absolutePath)
                        setDataAndType(uri, "application/*")
                        addCategory(Intent.CATEGORY_OPENABLE)
                        putExtra(Intent.EXTRA_MIME_TYPES, mimetypes)
                    }
                    val chooserIntent = Intent.createChooser(intentDocs, "File Picker")

                    chooserIntent.putExtra(
                        Intent.EXTRA_INITIAL_INTENTS,
                        arrayOf(intentCamera, intentImage)
                    )
                    // Started from the fragment so the result reaches this fragment's
                    // onActivityResult. Returning true tells the WebView that the callback will be
                    // answered.
                    this@BetsFragment.startActivityForResult(chooserIntent, filePickerCallback)
                    return true
                }
            }

            webViewClient = object : WebViewClient() {

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    // Every page start shows the loader again.
                    binder.sportsBookLoader.visibility = View.VISIBLE
                }

                @Deprecated("Deprecated in Java")
                override fun onReceivedError(
                    view: WebView?,
                    errorCode: Int,
                    description: String?,
                    failingUrl: String?
                ) {

                    // Legacy error callback. For the listed description strings it steps back one
                    // history entry when possible; any other error is left to the WebView.
                    when (description) {
                        "net::ERR_CONNECTION_ABORTED",
                        "net::ERR_TIMED_OUT",
                        "net::ERR_BLOCKED_BY_RESPONSE",
                        "net::ERR_NAME_NOT_RESOLVED",
                        "net::ERR_INTERNET_DISCONNECTED",
                        "net::ERR_HTTP_RESPONSE_CODE_FAILURE" -> {
                            if (binder.mainView.canGoBack()) {
                                binder.mainView.goBack()
                            }
                        }
                    }
                }

                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
                ) {
                    // Every SSL error cancels the load. proceed is never called, so certificate
                    // errors are never bypassed.
                    handler?.cancel()
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    // Only main-frame failures go back, so a failed image or script does not leave
                    // the page. This override does not call super, so on API 23 and later the
                    // deprecated overload above is not reached through it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        val description = error?.description
                        if ((description == "net::ERR_INTERNET_DISCONNECTED"
                            || description == "net::ERR_CONNECTION_ABORTED"
                            || description == "net::ERR_TIMED_OUT"
                            || description == "net::ERR_HTTP_RESPONSE_CODE_FAILURE"
                            || description == "net::ERR_BLOCKED_BY_RESPONSE"
                            || description == "net::ERR_NAME_NOT_RESOLVED")
                            && request?.isForMainFrame == true && binder.mainView.canGoBack()
                        )
                            binder.mainView.goBack()
                    }
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?,
                ): Boolean {

                    // The match is case-insensitive and can fall anywhere in the URL. The sensor
                    // orientation set here is not reset on later navigations in this client.
                    if (request?.url.toString().contains("launchUrl", true)) {

                        GetContext.context?.requestedOrientation =
                            ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR

                        if (Data.platform == Platform.Synapse) {

                            launchGame(true)
                        }
                    } else {

                        if (Data.platform == Platform.Synapse) {

                            launchGame(false)
                        }
                    }
                    val shouldIntercept = overrideUrls(request?.url.toString())
                    if (!shouldIntercept) {
                        val title = if (request?.url.toString().contains("Home"))
                            "/sport"
                        else
                            request?.url.toString()
                        // The callback can arrive after the fragment is detached, so navigation is
                        // reported only while the fragment is added and a context exists.
                        if (isAdded && GetContext.context != null)
                            AppNavigation().unknownClicked(
                                NavigationAction.NavigateTo.name,
                                title
                            )
                    }
                    return shouldIntercept
                }

                override fun onPageFinished(view: WebView?, url: String?) {

                    // The language script is fired after every finished page, including redirects
                    // and reloads.
                    SportsBookScripts().handleScript(SportsBookScripts.ScriptToFire.LANGUAGE)

                    val page = fromPush.isNullOrEmpty()

                    if (!page) {

                        // With no "=", substringBefore and substringAfter both return the whole
                        // string, so the category cannot match and nothing runs. The category id
                        // is sent quoted, while the event id below is inserted unquoted.
                        val category = fromPush?.substringBefore("=")
                        val id = fromPush?.substringAfter("=")

                        val categoryType = PushNotificationType.Category.toString().lowercase(Locale.getDefault())

                        if (category == categoryType) {

                            evaluateJavascript("spinsport.Sports.GoToCategory('$id');", null)
                        } else {

                            val eventType = PushNotificationType.Event.toString().lowercase(Locale.getDefault())

                            if (category == eventType) {

                                evaluateJavascript("spinsport.Sports.GoToEvent($id);", null)
                            }
                        }
                    }


                }
            }
            // The JsInterface is exposed to page JavaScript under the name "Data", and is given
            // the activity, the WebView and the loader so it can act on them.
            addJavascriptInterface(
                JsInterface(
                    requireActivity(),
                    binder.mainView,
                    binder.sportsBookLoader
                ), "Data"
            )
        }

        // Handles downloads offered as data: URLs. Here link is the whole URL, and mimeType
        // selects which prefix is stripped.
        binder.mainView.setDownloadListener { link, _, _, mimeType, _ ->
            try {

                var exportData: String? = null

                when (mimeType) {

                    "application/msword" -> {
                        // The comma-to-semicolon replacement runs before URL-decoding, so literal
                        // commas become semicolons while encoded %2C survives as a comma. For
                        // example, "a,b%2Cc" becomes "a;b,c".
                        exportData =
                            URLDecoder.decode(
                                link.replace(
                                    "data:application/msword;charset=utf-8,",
                                    ""
                                ).replace(",", ";"), "UTF-8"
                            )
                    }

                    "text/csv" -> {
                        exportData =
                            URLDecoder.decode(
                                link.replace(
                                    "data:text/csv;charset=utf-8,",
                                    ""
                                ).replace(",", ";"), "UTF-8"
                            )
                    }

                    "application/pdf" -> {
                        // A PDF is bytes: each %XX is one byte, kept as one ISO-8859-1 char
                        exportData = URLDecoder.decode(
                            link.replace(
                                "data:application/pdf;charset=utf-8,",
                                ""
                            ),
                            "ISO-8859-1"
                        )
                    }

                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document" -> {
                        exportData = URLDecoder.decode(
                            link.replace(
                                "data:application/vnd.openxmlformats-officedocument.wordprocessingml.document;charset=utf-8,",
                                ""
                            ).replace(",", ";"),
                            "UTF-8"
                        )
                    }
                }

                // Maps the MIME type to a file extension. For image/png, only the extension is set
                // here and the decoding happens below. Other MIME types leave both values null, so
                // nothing is written.
                var type: String? = null

                when (mimeType) {
                    "application/msword" -> {
                        type = "doc"
                    }

                    "text/csv" -> {
                        type = "csv"
                    }

                    "application/pdf" -> {
                        type = "pdf"
                    }

                    "image/png" -> {
                        type = "png"
                    }

                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document" -> {
                        type = "docx"
                    }
                }

                // The file name carries this timestamp. Two exports in the same second get the
                // same name, and since hh is the 12-hour field with no AM/PM marker, so do exports
                // twelve hours apart.
                val df: DateFormat = SimpleDateFormat("dd_M_yyyy_hh_mm_ss", Locale.getDefault())
                val date: String = df.format(Date())

                // DownloadManager does not fetch anything here. addCompletedDownload only
                // registers the file already written, visible to the media scanner and with a
                // notification (the last argument).
                val manager =
                    requireActivity().getSystemService(Service.DOWNLOAD_SERVICE) as DownloadManager

                val file =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

                if (mimeType == "image/png") {

                    // The Base64 payload after the prefix is decoded straight to bytes and written
                    // unchanged.
                    val decodeImage = Base64.decode(
                        link.replace(
                            "data:image/png;base64,",
                            ""
                        ).replace(",", ";"), Base64.DEFAULT
                    )

                    val imageFile = File(file, "export_$date" + "." + type)

                    imageFile.writeBytes(decodeImage)

                    manager.addCompletedDownload(
                        "Ralnerel: $date",
                        "Ralnerel: $date",
                        true,
                        mimeType,
                        imageFile.path,
                        imageFile.length(),
                        true
                    )
                }

                else if (!exportData.isNullOrEmpty()) {

                    val fileOut = File(file, "export_$date" + "." + type)

                    // Deleting and recreating the file makes sure the appends below start from an
                    // empty file, even if a same-named export exists.
                    fileOut.delete()

                    fileOut.createNewFile()

                    // Each line is appended followed by "\n", so the output always ends with a
                    // newline; for example, "a\nb" is written as "a\nb\n". A PDF is instead
                    // written whole in ISO-8859-1, so each char becomes its original byte again.
                    val textArray: List<String> = exportData.split("\n")

                    if (mimeType == "application/pdf")
                        fileOut.writeText(exportData, Charsets.ISO_8859_1)
                    else for (line in textArray) {

                        fileOut.appendText(line)

                        fileOut.appendText("\n")
                    }

                    manager.addCompletedDownload(
                        "Ralnerel: $date",
                        "Ralnerel: $date",
                        true,
                        mimeType,
                        fileOut.path,
                        fileOut.length(),
                        true
                    )
                }
            } catch (e: Exception) {
                // Any failure, such as a missing download service or an I/O error, ends in this
                // toast. A partly written file may remain.
                Toast.makeText(requireContext(), "Download failed", Toast.LENGTH_SHORT).show()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the file chooser's request code is handled. Other results go to super alone.
        if (requestCode == filePickerCallback) {
            // Stays empty unless a picked document's URI is found, and only a non-empty array is
            // sent at the end.
            var results: Array<Uri>? = emptyArray()

            when (resultCode) {
                Activity.RESULT_OK -> {
                    // Without a picked document, fall back to a camera photo passed in the extras
                    if (null == multipleValueCallback || null == data || null == data.data) {
                        if (data != null) {
                            if (data.hasExtra("data")) {
                                try {

                                    val bytes = ByteArrayOutputStream()

                                    // The camera returns a thumbnail bitmap in the "data" extra.
                                    // It is saved into MediaStore with a timestamp title, and the
                                    // returned content URI is passed to the page.
                                    val images =
                                        data.extras?.get("data") as Bitmap

                                    images.compress(
                                        Bitmap.CompressFormat.JPEG,
                                        100,
                                        bytes
                                    )

                                    val sdf =
                                        SimpleDateFormat(
                                            "dd/M/yyyy hh:mm:ss",
                                            Locale.getDefault()
                                        )

                                    val currentDate = sdf.format(Date())

                                    val path =
                                        MediaStore.Images.Media.insertImage(
                                            requireContext().contentResolver,
                                            images,
                                            currentDate,
                                            null
                                        )
                                    // insertImage returns null on failure, and Uri.parse(null)
                                    // throws. The catch below then answers the page with null.
                                    val uri = Uri.parse(path)
                                    multipleValueCallback?.onReceiveValue(arrayOf(uri))
                                } catch (e: java.lang.Exception) {
                                    multipleValueCallback?.onReceiveValue(null)
                                    singleValueCallback = null

                                }
                            } else multipleValueCallback?.onReceiveValue(null)
                        } else {
                            multipleValueCallback?.onReceiveValue(null)
                            singleValueCallback = null
                        }
                        // Returning here keeps the callback from being answered a second time by
                        // the code after the when.
                        return
                    }

                    if (null != multipleValueCallback && null != data) {
                        val dataString = data.dataString
                        if (dataString != null) {
                            // A picked document arrives as one URI in data.dataString, and it is
                            // sent to the page after the when.
                            results = arrayOf(Uri.parse(dataString))
                        }
                    }
                }

                // Answering null on cancel releases the page's pending file input, so a later
                // upload can open a new chooser.
                Activity.RESULT_CANCELED -> multipleValueCallback?.onReceiveValue(null)
            }
            if (null != results && results.isNotEmpty())
                multipleValueCallback?.onReceiveValue(results)
        }
    }

    /**
     * Returns true when the URL was handled here, either reloaded with query params or handed to
     * another app, and false to let the WebView load it. The checks run in order: base URL, then
     * either the whitelist or the fixed host list, then WhatsApp, then schemes and substrings.
     */
    private fun overrideUrls(url: String): Boolean {
        val uri: Uri = Uri.parse(url)
        val host: String? = uri.host
        // Exact string equality, so the base URL with an extra path or query is not treated as the
        // base.
        val isBaseUrl = url == Data.baseUrl()

        if (isBaseUrl) {
            binder.mainView.loadUrl(AddQueryParams().addQueryParams(url))
            return true
        }

        if (host != null) {

            // A non-empty whitelist replaces the fixed host list below. The match is a
            // case-insensitive substring, so for the keyword "example.com" both "m.example.com"
            // and "notexample.com" match. A host that is not whitelisted falls through to the
            // checks after this block.
            if (Data.whitelistedDomains.isNotEmpty()) {

                if (host.containsAnyOfIgnoreCase(Data.whitelistedDomains)) {

                    // "launch" links open Samsung Pay, or its store page when it is not installed
                    if (host.equals("launch", true)) {

                        val isHuaweiDevice = "ralnerelMZ".contains("Huawei", true)

                        if (isHuaweiDevice) {
                            binder.mainView.loadUrl(AddQueryParams().addQueryParams(activity?.resources?.getString(R.string.ralnerel_hard_url).toString()))
                            return false
                        } else {
                            val appInstalled = isAppInstalled()

                            if (appInstalled)
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                            else
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.samsung.android.spay")))
                            return true
                        }
                    } else {
                        // Any other whitelisted host is opened by whichever app handles
                        // ACTION_VIEW for the URL.
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        return true
                    }
                }
            } else if (host == "wa.me" || host == "www.instagram.com"
                || host == "instagram.com"
                || host == "www.facebook.com"
                || host == "facebook.com"
                || host == "twitter.com"
                || host == "www.wcgrb.co.za"
                || host == "www.ngb.org.za"
                || host == "www.responsiblegambling.co.za"
                || host == "sacoronavirus.co.za"
                || host == "www.betwaypartnersafrica.com"
                || host == "www.srij.turismodeportugal.pt"
                || host == "www.ralnerel.partners"
                || host == "appdownload.betwayafrica.com"
                || host == "betwayscores.com"
                || host == "play.google.com"
                || host == "www.zapper.com"
                || host == "launch"
            ) {

                // The fixed host list is used only when the whitelist is empty, and it matches
                // hosts exactly and case-sensitively. Its "launch" handling mirrors the whitelist
                // branch above.
                if (host.equals("launch", true)) {

                    val isHuaweiDevice = "ralnerelMZ".contains("Huawei", true)

                    if (isHuaweiDevice) {
                        binder.mainView.loadUrl(AddQueryParams().addQueryParams(activity?.resources?.getString(R.string.ralnerel_hard_url).toString()))
                        return false
                    } else {
                        val appInstalled = isAppInstalled()

                        if (appInstalled)
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        else
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.samsung.android.spay")))
                        return true
                    }
                } else {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    return true
                }
            }

            // A WhatsApp share is built from the text after the first "text=". For example,
            // "...?text=Hi%20there" becomes "Hi there"; without "text=", substringAfter returns
            // the whole URL.
            if (host == "api.whatsapp.com" || host == "whatsapp.com") {

                val sharingIntent = Intent(Intent.ACTION_SEND)

                sharingIntent.type = "text/plain"

                sharingIntent.setPackage("com.whatsapp")

                sharingIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    URLDecoder.decode(url.substringAfter("text="), "utf-8")
                )

                return try {
                    startActivity(sharingIntent)
                    true
                } catch (ex: Exception) {
                    // When WhatsApp cannot take the share, the URL is opened with ACTION_VIEW
                    // instead, and that call has no catch of its own.
                    startActivity(
                        Intent(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(url)
                            )
                        )
                    )
                    true
                }
            }
        }

        // These are substring tests rather than scheme parsing, so a URL merely containing "tel:"
        // in its query also counts as external. Failures to start an activity are ignored, and
        // true is still returned so the WebView does not load the URL.
        return if (url.contains("mailto:")
            || url.contains("tel:")
            || url.contains("callto:")
            || url.contains("sms:")
            || url.contains("/offers/", true)
            || url.contains("betwayscores.com", true)
        ) {
            if (isAdded && (activity != null))
                try {

                    startActivity(Intent(Intent(Intent.ACTION_VIEW, Uri.parse(url))))
                } catch (ignored: Exception) {
                }

            true
        } else {
            false
        }
    }

    /**
     * Returns true at the first keyword contained, ignoring case. An empty list gives false, and
     * an empty keyword matches any string.
     */
    private fun String.containsAnyOfIgnoreCase(keywords: List<String>): Boolean {
        for (keyword in keywords) {
            if (contains(keyword, ignoreCase = true)) return true
        }
        return false
    }

    private fun isAppInstalled(): Boolean {
        return try {
            // getApplicationInfo throws NameNotFoundException when the package is absent, and that
            // exception is the "not installed" answer.
            requireContext().packageManager.getApplicationInfo("com.samsung.android.spay", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun loadUrl() {
        // While the fragment is added, start-up always goes through dynamicLinks. The resource URL
        // is loaded directly only otherwise.
        if (isAdded) {

            dynamicLinks()
        } else {
            binder.mainView.loadUrl(
                AddQueryParams().addQueryParams(
                    requireActivity().resources.getString(
                        R.string.ralnerel_hard_url
                    )
                )
            )
        }
    }

    private fun dynamicLinks() {

        // The push service type picks the source. Firebase resolves the link asynchronously from
        // the launching intent, and a success with no pending link passes null so useLink falls
        // back. HMS reads the app market referrer, and any other type uses the intent's data or
        // the resource URL.
        when (NotificationData.pushServiceTypeEnabled) {

            PushType.FIREBASE_MESSAGING_SERVICE -> {

                Firebase.dynamicLinks
                    .getDynamicLink(requireActivity().intent)

                    .addOnSuccessListener { link ->

                        useLink(link?.link)
                    }

                    .addOnFailureListener {

                        binder.mainView.loadUrl(
                            AddQueryParams().addQueryParams(
                                requireActivity().resources.getString(
                                    R.string.ralnerel_hard_url
                                )
                            )
                        )
                    }
            }

            PushType.HMS_MESSAGING_SERVICE -> {

                // Uri.parse never returns null here. An empty referrer becomes an empty link,
                // which useLink ends up replacing with the resource URL.
                useLink(Uri.parse(getHuaweiReferrer()))
            }

            else -> {

                if (requireActivity().intent.dataString != null) {
                    binder.mainView.loadUrl(
                        AddQueryParams().addQueryParams(requireActivity().intent.dataString.toString())
                    )
                } else {
                    binder.mainView.loadUrl(
                        AddQueryParams().addQueryParams(
                            requireActivity().resources.getString(
                                R.string.ralnerel_hard_url
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Sources are tried in priority order: the given link (also stored for later launches), the
     * intent's data, MainActivity.pushUrl, the stored link, then the resource URL. Every source
     * except the given link is already passed through AddQueryParams, and the chosen value goes
     * through it once more before loading.
     */
    private fun useLink(link: Uri?) {

        val dLink = if (link != null) {

            sharedUrl?.dynamicLink = link.toString()

            link.toString()
        } else if (requireActivity().intent.dataString != null) {
            try {

                AddQueryParams().addQueryParams(requireActivity().intent.dataString.toString())
            } catch (_: Exception) {
                AddQueryParams().addQueryParams(activity?.resources?.getString(R.string.ralnerel_hard_url).toString())
            }
        } else if (!MainActivity.pushUrl.isNullOrEmpty()) {

            // Push URLs containing this scores host are opened in another app, and the WebView
            // gets the resource URL instead.
            if (MainActivity.pushUrl.toString().contains("betwayscores.com", true)) {

                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(MainActivity.pushUrl)
                startActivity(intent)

                AddQueryParams().addQueryParams(activity?.resources?.getString(R.string.ralnerel_hard_url).toString())
            } else {

                AddQueryParams().addQueryParams(MainActivity.pushUrl.toString())
            }
        } else if (!sharedUrl?.dynamicLink.isNullOrEmpty() && MainActivity.pushUrl.isNullOrEmpty()) {

            AddQueryParams().addQueryParams(sharedUrl?.dynamicLink.toString())
        } else {
            AddQueryParams().addQueryParams(activity?.resources?.getString(R.string.ralnerel_hard_url).toString())
        }

        // An empty result at either step falls back to the resource URL, so the WebView always
        // gets a load call.
        if (dLink.isNotEmpty()) {
            val url = AddQueryParams().addQueryParams(dLink)

            if (url.isNotEmpty()) {

                binder.mainView.loadUrl(url)
            } else {

                binder.mainView.loadUrl(
                    AddQueryParams().addQueryParams(
                        requireActivity().resources.getString(
                            R.string.ralnerel_hard_url
                        )
                    )
                )
            }
        } else {

            binder.mainView.loadUrl(
                AddQueryParams().addQueryParams(
                    requireActivity().resources.getString(
                        R.string.ralnerel_hard_url
                    )
                )
            )
        }
    }

    /**
     * Queries the app market's content provider with this package name as the selection argument,
     * reads column 5 of the first row and URL-decodes it. A null cursor or any exception,
     * including an empty cursor making getString throw, returns the resource URL with query
     * params. The cursor is closed in finally.
     */
    private fun getHuaweiReferrer(): String {

        val providerUrl = "content://com.huawei.appmarket.commondata/item/5"

        var referrer = ""

        var cursor: Cursor? = null

        val uri = Uri.parse(providerUrl)
        val resolver: ContentResolver = requireContext().contentResolver

        return try {
            cursor = resolver.query(uri, null, null, arrayOf(requireActivity().packageName), null)
            if (cursor != null) {
                cursor.moveToFirst()
                referrer = cursor.getString(5);
                URLDecoder.decode(referrer, "UTF-8");
            } else
                AddQueryParams().addQueryParams(requireActivity().resources?.getString(R.string.ralnerel_hard_url).toString())
        } catch (e: Exception) {
            AddQueryParams().addQueryParams(requireActivity().resources?.getString(R.string.ralnerel_hard_url).toString())
        } finally {
            if (cursor != null)
                cursor!!.close()
        }

    }

    /**
     * The default method means implementers get this behaviour without overriding it. It finds the
     * WebView by id in GetContext.context, so it acts only while that activity shows this layout;
     * with no view found, most cases do nothing. The JavaScript navigations are posted to the main
     * thread, while scrolling, going back, reloading and AddScript touch the WebView directly and
     * so must be called on the main thread.
     */
    interface SportsBookListener {
        fun sportsBookListener(urlType: SportsBookFun, urlOrScript: String? = null) {
            val sportsBookView = GetContext.context?.findViewById<WebView>(R.id.mainView)

            when (urlType) {
                SportsBookFun.NavigateToCat -> {
                    GlobalScope.launch(Dispatchers.Main) {
                        sportsBookView?.evaluateJavascript(
                            "spinsport.Sports.GoToCategory('$urlOrScript');",
                            null
                        )
                    }

                }

                SportsBookFun.NavigateToEvent -> {
                    GlobalScope.launch(Dispatchers.Main) {
                        sportsBookView?.evaluateJavascript(
                            "spinsport.Sports.GoToEvent('$urlOrScript');",
                            null
                        )
                    }
                }

                SportsBookFun.ScrollToTop -> {
                    sportsBookView?.scrollTo(0, 0)
                }

                SportsBookFun.GoBack -> {

                    if (sportsBookView != null) {
                        if (sportsBookView.canGoBack()) {
                            sportsBookView.goBack()
                        } else {

                            // With no history left, an exit dialog is shown instead of leaving the
                            // page.
                            ExitAppDialog.newInstance().show(
                                GetContext.context!!.supportFragmentManager,
                                ExitAppDialog::class.java.simpleName
                            )
                        }
                    }
                }

                SportsBookFun.Reload -> {
                    // Reloads the current address after passing it through AddQueryParams. A null
                    // url becomes the text "null".
                    sportsBookView?.loadUrl(
                        AddQueryParams().addQueryParams(
                            sportsBookView.url.toString()
                        )
                    )
                }

                SportsBookFun.GoHome -> {
                    AppNavigation().unknownClicked(NavigationAction.NavigateTo.name, urlOrScript)
                }

                SportsBookFun.AddScript -> {
                    // urlOrScript is run as raw JavaScript. A null value becomes the text "null".
                    sportsBookView?.evaluateJavascript(urlOrScript.toString(), null)
                }

            }
        }
    }
}
