/*
 * Hosts the app's single main screen: it keeps the splash screen up until a shared view-model flag
 * reports loaded, debug or error, then either builds the sportsbook chrome or shows an error
 * panel. Loaded locale strings and navigation data (allNavData pillars) feed three menus: a top
 * row, an expandable left drawer list and a bottom bar with a "More" sheet. Taps on those menus,
 * the toolbar and the drawer mostly go through SportsBookScripts, and only run while the network
 * is available. Balance and betslip updates arrive through mainActivityInterface, which sets
 * top-row badge counts, the betslip badge and the potential-return bar. Companion fields and
 * Data's companion values are shared with adapters and other screens, so they outlive any one
 * instance of the activity.
 */
package mz.co.ralnerel.mozambique.ui.views.main

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.get
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Slide
import androidx.transition.TransitionManager
import co.za.ralnerel.android_ralnerel_update.classes.UpdateToLatest
import com.ralnerel.ralnerel_notification.GetCurrentContext
import com.ralnerel.ralnerel_notification.PushHandle
import com.ralnerel.ralnerel_notification.models.Action
import com.ralnerel.ralnerel_notification.models.PushNotificationData
import com.ralnerel.ralnerel_notification.models.SegmentedPushResponse
import com.ralnerel.ralnerel_notification.ui.dialogs.PushNotificationDialog
import com.ralnerel.ralnerel_notification.utils.NotificationUtils
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dev.b3nedikt.restring.Restring
import java.util.Locale
import kotlin.system.exitProcess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mz.co.ralnerel.mozambique.R
import mz.co.ralnerel.mozambique.databinding.SynapseActivityMainBinding
import mz.co.ralnerel.mozambique.global.AppLocaleAndNav
import mz.co.ralnerel.mozambique.global.AppNavigation
import mz.co.ralnerel.mozambique.global.AppsFlyer
import mz.co.ralnerel.mozambique.global.Data
import mz.co.ralnerel.mozambique.global.Data.Companion.activeColour
import mz.co.ralnerel.mozambique.global.Data.Companion.allLanguages
import mz.co.ralnerel.mozambique.global.Data.Companion.allNavData
import mz.co.ralnerel.mozambique.global.Data.Companion.appLanguage
import mz.co.ralnerel.mozambique.global.Data.Companion.inboxData
import mz.co.ralnerel.mozambique.global.Data.Companion.isLoggedIn
import mz.co.ralnerel.mozambique.global.Data.Companion.platform
import mz.co.ralnerel.mozambique.global.Data.Companion.promosUrl
import mz.co.ralnerel.mozambique.global.Data.Companion.playerBalances
import mz.co.ralnerel.mozambique.global.Data.Companion.synapseResourceStrings
import mz.co.ralnerel.mozambique.global.GetContext
import mz.co.ralnerel.mozambique.global.Preferences.customPreference
import mz.co.ralnerel.mozambique.global.Preferences.odds
import mz.co.ralnerel.mozambique.global.Utils
import mz.co.ralnerel.mozambique.global.initKeyBoardListener
import mz.co.ralnerel.mozambique.global.sportsbook.SportsBookScripts
import mz.co.ralnerel.mozambique.global.sportsbook.SportsBookScripts.ScriptToFire
import mz.co.ralnerel.mozambique.interfaces.ForView
import mz.co.ralnerel.mozambique.interfaces.LanguageInterface
import mz.co.ralnerel.mozambique.interfaces.MainActivityInterface
import mz.co.ralnerel.mozambique.network.client.NetworkMonitorUtil
import mz.co.ralnerel.mozambique.network.models.enums.BottomSelectTypes
import mz.co.ralnerel.mozambique.network.models.enums.ErrorType
import mz.co.ralnerel.mozambique.network.models.enums.Platform
import mz.co.ralnerel.mozambique.network.models.enums.SportsBookFun
import mz.co.ralnerel.mozambique.network.models.request.DropDownElement
import mz.co.ralnerel.mozambique.network.models.response.BalanceResponse
import mz.co.ralnerel.mozambique.network.models.response.BetSlipCountResponse
import mz.co.ralnerel.mozambique.network.models.response.LayoutName
import mz.co.ralnerel.mozambique.network.models.response.Pillar
import mz.co.ralnerel.mozambique.ui.adapters.BottomLinksAdapter
import mz.co.ralnerel.mozambique.ui.adapters.LeftNavigationAdapter
import mz.co.ralnerel.mozambique.ui.adapters.TopNavAdapter
import mz.co.ralnerel.mozambique.ui.dialogs.BalanceDialog
import mz.co.ralnerel.mozambique.ui.selectors.BottomSelect
import mz.co.ralnerel.mozambique.ui.BaseActivity
import mz.co.ralnerel.mozambique.ui.views.main.MainSplashViewModel.Companion.contentHasLoaded
import mz.co.ralnerel.mozambique.ui.views.main.MainSplashViewModel.Companion.hasError
import mz.co.ralnerel.mozambique.ui.views.main.MainSplashViewModel.Companion.isInDebug
import mz.co.ralnerel.mozambique.ui.views.sportsbook.BetsFragment

class MainActivity : BaseActivity(), LanguageInterface, BetsFragment.SportsBookListener, MainActivityInterface,
    LeftNavigationAdapter.LeftGroupClicked, UpdateToLatest.AppVersionCheckerListenerInterface,
    PushNotificationDialog.OnOpenLinkClickListener {
    /**
     * Preference store opened under the "ODDS" name in isSynapse; its odds value labels the odds
     * selector, with the decimal label used when it is null or empty.
     */
    private var selectedOdds: SharedPreferences? = null
    internal lateinit var dataBind: SynapseActivityMainBinding
    /**
     * Edit-betslip overlay, inflated once on first use and then reused, so it is attached to or
     * detached from the betslip item without being inflated again.
     */
    private var editBetslipView: View? = null
    private lateinit var leftNavAdapter: LeftNavigationAdapter
    /**
     * Menu view taken as child 0 of the bottom navigation; its item at index 2 gets the active
     * colour as background whenever that colour or the betslip state changes.
     */
    private var bottomNavigationMenuView: BottomNavigationMenuView? = null
    companion object {
        /**
         * Shared across instances: when true, back navigation goes to the home path "/" instead of
         * stepping back.
         */
        var gameLaunched = false
        /**
         * Link carried in by a push notification intent. It is set from the "pushUrl" extra and
         * then replaced by the "url" extra (default "") when the extras hold "url" or
         * "messageLanguage".
         */
        var pushUrl: String? = null
        /**
         * Top-row adapter kept in the companion so other code can reach it; it is replaced each
         * time addVerticalNavItems runs and is used to refresh badge rows.
         */
        var topNavAdapter: RecyclerView.Adapter<*>? = null
        /**
         * When false, the potential-return bar is always hidden, whatever betslip data arrives.
         */
        var isBetslip = true
    }

    private var notificationManager: NotificationManager? = null
    private var requestPermissionLauncher: ActivityResultLauncher<String>? = null

    /**
     * Sets up the splash screen, data binding, view model, config observer, push handling and the
     * notification permission, in that order.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The AndroidX splash screen has to be installed before super.onCreate, so this call stays
        // first.
        installSplashScreen()
        // Both shared context holders point at this activity before anything else runs, because
        // helpers called later read GetContext.context directly.
        GetCurrentContext.context = this@MainActivity
        GetContext.context = this@MainActivity
        super.onCreate(savedInstanceState)
        dataBind = DataBindingUtil.setContentView(this, R.layout.synapse_activity_main)
        dataBind.lifecycleOwner = this
        dataBind.mainViewModel = ViewModelProvider(this)[MainSplashViewModel::class.java]

        setupSplashScreen()
        dataBind.mainViewModel?.createNotificationChannel()

        // The observer does nothing on null or empty config. Otherwise it stores the strings,
        // pushes them into the content view tree, then asks for navigation for the current
        // appLanguage.
        AppLocaleAndNav().getConfig().observe(this) {
            if (it != null) if (it.isNotEmpty()) {
                synapseResourceStrings = it
                AppLocaleAndNav().updateStringsHashMap(it, GetContext.context?.findViewById(android.R.id.content))
                AppLocaleAndNav().getNavigation(it, appLanguage)
            }
        }

        PushHandle().init(
            this@MainActivity,
            "mz.co.ralnerel.mozambique.debug",
            this,
            activeColour,
            "ralnerelMZ".contains("huawei", true)
        )

        // On API 33 and above, the runtime permission is asked for only when notifications are
        // turned off and POST_NOTIFICATIONS is not granted. Any exception is swallowed, so a
        // failure here just skips the request.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val isEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled()
                if (!isEnabled) {
                    // The launcher is registered inside onCreate, before the activity starts,
                    // which is when the result API allows registration. Its result callback is
                    // empty, so refusing the permission has no follow-up.
                    requestPermissionLauncher =
                        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }
                    notificationManager =
                        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                    if (notificationManager != null && ContextCompat.checkSelfPermission(
                            this@MainActivity,
                            Manifest.permission.POST_NOTIFICATIONS
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        requestPermissionLauncher?.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * On every resume, the update check runs only when a stored app version is non-blank, the
     * forced-check flag is true, and the stored version differs from the literal compared below.
     */
    override fun onResume() {
        super.onResume()
        if (UpdateToLatest.appVersion.isNullOrBlank().not()) {
            if (UpdateToLatest.isForcedCheck == true) {
                if (UpdateToLatest.appVersion != "41") {
                    UpdateToLatest().checkLatestVersion(this, GetContext.context?.getString(R.string.brand_code).toString(), this@MainActivity, null, false)
                }
            }
        }
    }

    /**
     * A pre-draw listener decides each frame whether the splash stays. Returning false cancels the
     * draw, so the splash remains until one branch returns true and the listener removes itself.
     */
    private fun setupSplashScreen() {
        val content: View = findViewById<View>(android.R.id.content)!!
        content.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                return when {
                    // The debug flag is checked first, so in debug the environment picker opens
                    // even when content has already loaded. The picker's buttons then call
                    // contentHasLoaded themselves.
                    isInDebug -> {
                        dataBind.devEnvironment.root.visibility = View.VISIBLE
                        handleDevEnvironment()
                        content.viewTreeObserver.removeOnPreDrawListener(this)
                        true
                    }
                    // Nav items are added before contentHasLoaded, so the menus hold data by the
                    // time the toolbar and drawer are wired.
                    contentHasLoaded -> {
                        addNavItems()
                        contentHasLoaded()
                        content.viewTreeObserver.removeOnPreDrawListener(this)
                        true
                    }
                    // Each known error type fills the error panel with its own strings. NETWORK
                    // gets the same text as both description and sub-description. Any other
                    // non-null value removes the listener without showing a panel.
                    hasError != null -> {
                        when (hasError) {
                            ErrorType.NETWORK -> hasError(ErrorType.NETWORK, getString(R.string.header_connection_lost), getString(R.string.header_connection_lost))
                            ErrorType.API -> hasError(ErrorType.API, getString(R.string.invalid_authorization_header))
                            ErrorType.RESTRICTED -> hasError(ErrorType.RESTRICTED, getString(R.string.restricted_country), getString(R.string.restricted_ip))
                            else -> {
                                // Do nothing
                            }
                        }
                        content.viewTreeObserver.removeOnPreDrawListener(this)
                        true
                    }
                    else -> {
                        // None of the states holds yet. This frame is skipped and the check runs
                        // again on the next pre-draw.
                        false
                    }
                }
            }
        })
    }

    /**
     * All three environment buttons do the same thing here: start the view model's main init, run
     * contentHasLoaded, and hide the picker. None of them passes an environment choice.
     */
    private fun handleDevEnvironment() {
        dataBind.devEnvironment.environmentProd.setOnClickListener {
            dataBind.mainViewModel?.initMain()
            contentHasLoaded()
            dataBind.devEnvironment.root.visibility = View.GONE
        }
        dataBind.devEnvironment.environmentUat.setOnClickListener {
            dataBind.mainViewModel?.initMain()
            contentHasLoaded()
            dataBind.devEnvironment.root.visibility = View.GONE
        }
        dataBind.devEnvironment.environmentDev.setOnClickListener {
            dataBind.mainViewModel?.initMain()
            contentHasLoaded()
            dataBind.devEnvironment.root.visibility = View.GONE
        }
    }

    /**
     * Brings up the loaded UI. It initialises Firebase and push handling, sets up either the full
     * Synapse chrome or a bare layout depending on platform, then turns any push data in the
     * launch intent into an in-app dialog. It can run more than once, via the debug picker or the
     * restricted-error logo.
     */
    private fun contentHasLoaded() {
        FirebaseApp.initializeApp(applicationContext)
        PushHandle().init(this@MainActivity, "mz.co.ralnerel.mozambique.debug", this, activeColour)
        initKeyBoardListener(dataBind.activityToolBar.contentLayout.bottomNavigationContainer.activityMainBottomNav)
        when (platform) {
            Platform.Synapse -> isSynapse()
            else -> {
                dataBind.activityLeftNav.visibility = View.GONE
                dataBind.activityToolBar.toolBarNavigation.visibility = View.GONE
                dataBind.activityToolBar.contentLayout.bottomNavigationContainer.activityMainBottomNav.visibility = View.GONE
            }
        }

        // Tracking init failures are swallowed so they cannot stop the rest of the loading steps.
        try {
            AppsFlyer().inInit()
        } catch (e: Exception) {

        }
        if (intent.getBooleanExtra("fromPushNotification", false)) {
            pushUrl = intent.getStringExtra("pushUrl")
        }

        val bundle = intent?.extras

        Log.d("MyIntentExtras", "Extra: " + intent.extras)
        Log.d("MyIntentData", "Data: " + intent.data)

        // Push data is handled only when the extras hold "url" or "messageLanguage". The segmented
        // response is built only when "messageLanguage" is present. If the "actions" JSON fails to
        // parse, segmentedResponse stays null and the dialog is still shown with the plain title,
        // description, image and link.
        if (bundle != null) {
            if (bundle.getString("url") != null || bundle.getString("messageLanguage") != null) {
                pushUrl = bundle.getString("url", "")
                var segmentedResponse: SegmentedPushResponse? = null
                if (bundle.containsKey("messageLanguage")) {
                    try {
                        val actionList: List<Action> = Gson().fromJson(
                            bundle.getString("actions", ""),
                            object : TypeToken<List<Action?>?>() {}.type
                        )
                        segmentedResponse = SegmentedPushResponse(
                            actionList,
                            bundle.getString("imageUrl", ""),
                            bundle.getString("messageLanguage", ""),
                            bundle.getString("body", ""),
                            bundle.getString("title", ""),
                            bundle.getString("notificationIcon", ""),
                            bundle.getString("notificationType", ""),
                        )
                    } catch (e: Exception) {
                        // ignore invalid json
                    }
                }
                NotificationUtils().inAppPushNotificationDialog(
                    this,
                    bundle.getString("title", ""),
                    bundle.getString("description", ""),
                    bundle.getString("image", ""),
                    bundle.getString("url", ""),
                    bundle.getString("component", ""),
                    segmentedResponse
                )
            }
        }
    }

    /**
     * Wires the whole Synapse UI: toolbar and drawer toggle, click handlers, bottom navigation,
     * language and odds labels, login-driven menu changes, colour theming, top-row expansion and
     * back handling. It is called only from contentHasLoaded.
     */
    private fun isSynapse() {
        setSupportActionBar(dataBind.activityToolBar.toolBar)
        val actionBarDrawerToggle = ActionBarDrawerToggle(
            this,
            dataBind.mainDrawer,
            dataBind.activityToolBar.toolBar,
            R.string.open_nav,
            R.string.close_nav
        )
        dataBind.mainDrawer.addDrawerListener(actionBarDrawerToggle)
        // syncState aligns the hamburger icon with the drawer's current open or closed state after
        // the toggle is attached.
        actionBarDrawerToggle.syncState()
        OneShotPreDrawListener.add(
            dataBind.activityToolBar.toolBarNavigation,
            ContentPaddingRunnable(dataBind.activityToolBar.toolBarNavigation, this)
        )

        // Flips the hidden-balance flag with postValue. The !! makes this throw if the LiveData
        // holds null, so the view model has to seed it.
        dataBind.activityToolBar.toolbarShowBalance.setOnClickListener {
            dataBind.mainViewModel?.isBalanceHidden?.postValue(
                !dataBind.mainViewModel?.isBalanceHidden?.value!!
            )
        }

        dataBind.activityToolBar.toolBarLogo.setOnClickListener {
            sportsBookListener(SportsBookFun.GoHome, "/")
        }

        selectedOdds = customPreference(this, "ODDS")

        dataBind.mainDrawer.addDrawerListener(
            object : DrawerLayout.DrawerListener {
                // The toolbar moves sideways by the revealed drawer width. For example, a 300 px
                // drawer at slideOffset 0.5 shifts the toolbar by 150 px, and at 0 it returns to
                // its place.
                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                    val moveFactor = drawerView.width * slideOffset
                    dataBind.activityToolBar.toolBarMain.translationX = moveFactor
                }

                override fun onDrawerOpened(drawerView: View) {

                }

                override fun onDrawerClosed(drawerView: View) {

                }

                override fun onDrawerStateChanged(newState: Int) {

                }
            })
        // Only the login, sign-up, language, odds and info views get the drawer. The handler
        // passes it to the scripts it fires, and the odds picker receives it as well.
        onClickHandler(dataBind.drawerLogin, dataBind.mainDrawer)
        onClickHandler(dataBind.drawerSignUp, dataBind.mainDrawer)
        onClickHandler(dataBind.languageSelector, dataBind.mainDrawer)
        onClickHandler(dataBind.oddsSelector, dataBind.mainDrawer)
        onClickHandler(dataBind.drawerCashTitle)
        onClickHandler(dataBind.drawerCash)
        onClickHandler(dataBind.drawerFreeTitle)
        onClickHandler(dataBind.drawerFree)
        onClickHandler(dataBind.drawerSportsBonusTitle)
        onClickHandler(dataBind.drawerCasinoBonusTitle)
        onClickHandler(dataBind.drawerSportsBonus)
        onClickHandler(dataBind.drawerCasinoBonus)
        onClickHandler(dataBind.drawerShowMoreCash)
        onClickHandler(dataBind.drawerShowHideCash)
        onClickHandler(dataBind.drawerSportInfo, dataBind.mainDrawer)
        onClickHandler(dataBind.drawerCasinoInfo, dataBind.mainDrawer)
        onClickHandler(dataBind.activityToolBar.toolbarLogin)
        onClickHandler(dataBind.activityToolBar.toolbarRegister)
        onClickHandler(dataBind.activityToolBar.toolbarDeposit)
        onClickHandler(dataBind.activityToolBar.navigationSearch)
        onClickHandler(dataBind.activityToolBar.toolbarCashTitle)
        onClickHandler(dataBind.activityToolBar.toolbarMore)

        // Returning the insets unchanged while setting bottom padding to zero lets other views
        // still see the insets, but keeps the bar from growing by the system inset.
        dataBind.activityToolBar.contentLayout.bottomNavigationContainer.activityMainBottomNav.setOnApplyWindowInsetsListener { v, insets ->
            // Keep the bottom navigation free of bottom inset padding
            v.updatePadding(bottom = 0)
            insets
        }

        dataBind.activityToolBar.contentLayout.bottomNavigationMoreContainer.bottomMoreTitle.setOnClickListener {
            Utils().animateHide(dataBind.activityToolBar.contentLayout.bottomNavigationMoreContainer.bottomMoreOuter)
        }

        // The bottom navigation's first child is taken as its menu view. This cast relies on the
        // Material component's child layout.
        bottomNavigationMenuView =
            dataBind.activityToolBar.contentLayout.bottomNavigationContainer.activityMainBottomNav[0] as BottomNavigationMenuView
        bottomNavigationMenuView?.get(2)?.setBackgroundColor(Color.parseColor(activeColour.value))

        // Before acting on a selection, the expanded top row is collapsed. The action itself and
        // hiding the inbox run only when the network is available. Returning true always marks the
        // item as selected, even offline.
        dataBind.activityToolBar.contentLayout.bottomNavigationContainer.activityMainBottomNav.setOnNavigationItemSelectedListener {
            if (TopNavAdapter.navExpanded == true) {
                collapseTopNav()
            }
            if (NetworkMonitorUtil().isNetworkAvailable()) {
                val sportsBookScripts = SportsBookScripts()
                Utils().hideInbox()
                when (it.itemId) {
                    R.id.synapseBetslip -> {
                        sportsBookScripts.handleScript(
                            ScriptToFire.BETSLIP,
                            bottomSlideNavigation = dataBind.activityToolBar.contentLayout.bottomNavigationMoreContainer.bottomMoreOuter
                        )
                    }

                    R.id.synapseMore -> {
                        Utils().animateShow(dataBind.activityToolBar.contentLayout.bottomNavigationMoreContainer.bottomMoreOuter)
                    }

                    // Logged-in users get the inbox loaded in place, with the More sheet hidden.
                    // Guests get promosUrl in the sportsbook.
                    R.id.synapsePromos -> {
                        if (isLoggedIn.value == true) {
                            Utils().animateHide(dataBind.activityToolBar.contentLayout.bottomNavigationMoreContainer.bottomMoreOuter)
                            Utils().loadInbox()
                        } else {
                            sportsBookScripts.navigate(
                                promosUrl,
                                dataBind.activityToolBar.contentLayout.bottomNavigationMoreContainer.bottomMoreOuter
                            )
                        }
                    }

                    // This slot means deposit when logged in and registration for guests, which
                    // matches the labels set by the isLoggedIn observer below.
                    R.id.synapseSignUp -> {
                        if (isLoggedIn.value == true) {
                            sportsBookScripts.handleScript(
                                ScriptToFire.DEPOSITS,
                                bottomSlideNavigation = dataBind.activityToolBar.contentLayout.bottomNavigationMoreContainer.bottomMoreOuter
                            )
                        } else {
                            sportsBookScripts.handleScript(
                                ScriptToFire.REG,
                                bottomSlideNavigation = dataBind.activityToolBar.contentLayout.bottomNavigationMoreContainer.bottomMoreOuter
                            )
                        }
                    }

                    R.id.synapseTopEvents -> {
                        if (isLoggedIn.value == true) {
                            sportsBookScripts.handleScript(
                                ScriptToFire.MYBETS,
                                bottomSlideNavigation = dataBind.activityToolBar.contentLayout.bottomNavigationMoreContainer.bottomMoreOuter
                            )
                        } else {
                            sportsBookScripts.handleScript(
                                ScriptToFire.TOPEVENTS,
                                bottomSlideNavigation = dataBind.activityToolBar.contentLayout.bottomNavigationMoreContainer.bottomMoreOuter
                            )
                        }
                    }
                }
            }
            return@setOnNavigationItemSelectedListener true
        }

        // "tz-sw" is turned around to "sw-TZ" before it is matched against the language keys. Any
        // other code is used as it is, matched without regard to case.
        val language =
            if (appLanguage.equals("tz-sw", true))
                "sw-TZ"
            else
                appLanguage

        // With fewer than two languages, the whole language row is hidden.
        if (allLanguages.size < 2)
            dataBind.languageSelectorMain.visibility = View.GONE

        dataBind.languageSelector.setText(
            allLanguages.firstOrNull {
                it.dropDownKey.equals(language, true)
            }?.dropDownValue
        )

        // The flag drawable name comes from the matched key, lowercased with hyphens turned into
        // underscores; "sw-TZ", for example, looks up "sw_tz". getIdentifier returns 0 when no
        // such drawable exists, which falls back to default_lang. Any exception, such as a missing
        // match, leaves the drawables unchanged.
        try {
            val id: Int = resources.getIdentifier(
                allLanguages.firstOrNull {
                    it.dropDownKey.equals(language, true)
                }?.dropDownKey?.lowercase(Locale.ROOT)?.replace("-", "_"),
                "drawable",
                packageName
            )

            if (id == 0)
                dataBind.languageSelector.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.default_lang,
                    0,
                    R.drawable.synapse_down_arrow_dark,
                    0
                )
            else
                dataBind.languageSelector.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    id,
                    0,
                    R.drawable.synapse_down_arrow_dark,
                    0
                )
        } catch (e: Exception) {

        }

        if (selectedOdds?.odds.isNullOrEmpty())
            dataBind.oddsSelector.setText(getString(R.string.decimal))
        else
            dataBind.oddsSelector.setText(selectedOdds?.odds)

        // Each login-state change rebuilds every menu and relabels the three bottom slots. Bonus
        // rows appear only when their feature flag is on and the toolbar balance is expanded. A
        // null state changes nothing.
        isLoggedIn.observe(this) {
            if (it == true) {
                addNavItems()
                updateBottomNav(R.id.synapsePromos, getString(R.string.notifications), R.drawable.bottom_inbox)
                updateBottomNav(R.id.synapseSignUp, getString(R.string.deposit), R.drawable.bottom_deposit)
                updateBottomNav(R.id.synapseTopEvents, getString(R.string.my_bets), R.drawable.bottom_my_bets)
                dataBind.drawerSportsBonusContainer.visibility = if (allNavData?.features?.requireMobileAppSportsBonusEnabled == true && dataBind.mainViewModel?.isToolbarBalanceVisible?.value == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                dataBind.drawerCasinoBonusContainer.visibility = if (allNavData?.features?.requireMobileAppCasinoBonusEnabled == true && dataBind.mainViewModel?.isToolbarBalanceVisible?.value == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            } else if (it == false) {
                addNavItems()
                updateBottomNav(R.id.synapsePromos, getString(R.string.promos_short), R.drawable.bottom_promos)
                updateBottomNav(R.id.synapseSignUp, getString(R.string.sign_up), R.drawable.bottom_sign_up)
                updateBottomNav(R.id.synapseTopEvents, getString(R.string.top_events_short), R.drawable.bottom_top_events)
                // Logging out hides the inbox badge on the promos slot, because the slot becomes
                // promos again.
                dataBind.activityToolBar.contentLayout.bottomNavigationContainer.activityMainBottomNav.getOrCreateBadge(R.id.synapsePromos).isVisible = false
                dataBind.drawerSportsBonusContainer.visibility = View.GONE
                dataBind.drawerCasinoBonusContainer.visibility = View.GONE
            }
        }

        // Each new active colour restyles the login, sign-up, register, deposit and bet-now
        // buttons, the promos badge and the middle bottom item. The value has to be a colour
        // string that Color.parseColor accepts, or this throws.
        activeColour.observe(this) {
            Utils().changeSolidOrStroke(dataBind.drawerLogin.background as StateListDrawable, it, true)
            dataBind.drawerLogin.setTextColor(Color.parseColor(it))
            Utils().changeSolidOrStroke(dataBind.drawerSignUp.background as StateListDrawable, it, false)
            Utils().changeSolidOrStroke(dataBind.activityToolBar.toolbarLogin.background as StateListDrawable, it, true)
            Utils().changeSolidOrStroke(dataBind.activityToolBar.contentLayout.potentialBetNow.background as StateListDrawable, it, false)
            dataBind.activityToolBar.toolbarLogin.setTextColor(Color.parseColor(it))
            Utils().changeSolidOrStroke(dataBind.activityToolBar.toolbarDeposit.background as StateListDrawable, it, false)
            Utils().changeSolidOrStroke(dataBind.activityToolBar.toolbarRegister.background as StateListDrawable, it, false)
            Utils().changeSolidOrStroke(dataBind.activityToolBar.contentLayout.potentialBetNow.background as StateListDrawable, it, false)
            dataBind.activityToolBar.contentLayout.bottomNavigationContainer.activityMainBottomNav.getOrCreateBadge(R.id.synapsePromos).backgroundColor =
                Color.parseColor(it)
            bottomNavigationMenuView?.get(2)?.setBackgroundColor(Color.parseColor(activeColour.value))
        }

        // The runnable is added once before the toolbar's next draw, so the toolbar already has
        // its size when the runnable runs.
        OneShotPreDrawListener.add(
            dataBind.activityToolBar.toolBar, DialogTopSpacingRunnable(dataBind.activityToolBar.toolBar)
        )

        dataBind.activityToolBar.countryFlag.visibility = View.VISIBLE
        // The country flag comes from the lowercased brand code plus "_flag"; a brand code "XY",
        // for example, looks up "xy_flag". When no drawable exists, the flag view is hidden.
        try {
            val id: Int = resources.getIdentifier(
                getString(R.string.brand_code).lowercase(Locale.ROOT) + "_flag",
                "drawable",
                packageName
            )

            if (id == 0)
                dataBind.activityToolBar.countryFlag.visibility = View.GONE
            else
                dataBind.activityToolBar.countryFlag.setBackgroundResource(id)
        } catch (e: Exception) {

        }
        dataBind.activityToolBar.contentLayout.bottomNavigationMoreContainer.bottomMoreOuter.setOnClickListener {
            Utils().animateHide(it as ConstraintLayout)
        }

        // Expanding the top row switches it to a five-column vertical grid and hides the search
        // and more buttons. collapseTopNav undoes all three changes.
        dataBind.activityToolBar.topNavMoreItems.setOnClickListener {
            dataBind.activityToolBar.navigationSearch.visibility = View.GONE
            dataBind.activityToolBar.topNavMoreItems.visibility = View.GONE
            TopNavAdapter.navExpanded = true
            dataBind.activityToolBar.topNavigation.layoutManager = GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false)
        }

        dataBind.activityToolBar.contentLayout.bottomNavigationContainer.activityMainBottomNav.getOrCreateBadge(R.id.synapseBetslip).isVisible = false

        // API 33 and above uses the platform back callback; older versions use the AndroidX
        // dispatcher. Both branches send back to home when a game is launched, and to the
        // sportsbook's back action otherwise.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT
            ) {
                if (gameLaunched) {
                    sportsBookListener(SportsBookFun.GoHome, "/")
                } else {
                    sportsBookListener(SportsBookFun.GoBack)
                }
            }
        } else {
            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (gameLaunched) {
                        sportsBookListener(SportsBookFun.GoHome, "/")
                    } else {
                        sportsBookListener(SportsBookFun.GoBack)
                    }
                }
            })
        }
    }

    /**
     * Restores the single-row horizontal top layout and shows search and more again. Any
     * exception, such as the binding not being ready, is swallowed.
     */
    private fun collapseTopNav() {
        try {
            TopNavAdapter.navExpanded = false
            dataBind.activityToolBar.topNavigation.layoutManager =
                GridLayoutManager(GetContext.context, 1, GridLayoutManager.HORIZONTAL, false)
            dataBind.activityToolBar.navigationSearch.visibility = View.VISIBLE
            dataBind.activityToolBar.topNavMoreItems.visibility = View.VISIBLE
        } catch (e: Exception) {

        }
    }

    /**
     * Rebuilds the top, left and bottom menus in that order, but only when nav data exists. An
     * exception in one builder skips the builders after it.
     */
    private fun addNavItems() {
        if (allNavData != null) {
            try {
                addVerticalNavItems()
                addLeftNavItems()
                addBottomNavItems()
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Builds the top row from pillars whose layout is Top, in AddVerticalNavItemsComparator order.
     * Once layout is done, the more button is shown only when some items don't fully fit.
     */
    private fun addVerticalNavItems() {
        topNavAdapter = TopNavAdapter(
            dataBind.activityToolBar.topNavigation,
            dataBind.activityToolBar.navigationSearch,
            dataBind.activityToolBar.topNavMoreItems,
            dataBind.activityToolBar.contentLayout.bottomNavigationMoreContainer.bottomMoreOuter
        )
        dataBind.activityToolBar.topNavigation.layoutManager =
            GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false)
        dataBind.activityToolBar.topNavigation.adapter = topNavAdapter
        dataBind.activityToolBar.topNavigation.itemAnimator = null

        // With more than four top items and none flagged as show-more, add an "/openNav" item at the 4th item's position
        val topLayoutItems = allNavData!!.pillars!!.sortedWith(
            AddVerticalNavItemsComparator()
        ).filter { pillar ->
            pillar.layoutName == LayoutName.Top
        }
        // Example: with six Top pillars and none flagged showMore, one extra Top pillar pointing
        // to "/openNav" is appended, taking the position value of the fourth sorted item (index
        // 3). It is added to the shared pillar list, so it stays for later rebuilds.
        if (topLayoutItems.size > 4) {
            val topLayoutItemHasShowMore = topLayoutItems.any { pillar ->
                pillar.showMore == true
            }
            if (!topLayoutItemHasShowMore) {
                allNavData?.pillars?.add(
                    Pillar(null, "/openNav", null, "", null, "", false, false, false, "", "", "", topLayoutItems[3].position, LayoutName.Top, "", null, false, false, false, "", false, 0, true)
                )
            }
        }

        (topNavAdapter as TopNavAdapter).submitList(
            allNavData!!.pillars!!.sortedWith(
                AddVerticalNavItemsComparator()
            ).filter { pillar ->
                pillar.layoutName == LayoutName.Top
            }
        )
        // This runs once after the next layout, then removes itself.
        // findLastCompletelyVisibleItemPosition() + 1 counts the fully visible items. For example,
        // if five items are shown and index 3 is the last fully visible one, the count is 4, and 4
        // < 5 shows the more button. If no item is fully visible, the count is 0.
        dataBind.activityToolBar.topNavigation.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val lastVisibleItemPosition =
                    (dataBind.activityToolBar.topNavigation.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition() + 1
                if (lastVisibleItemPosition >= topNavAdapter?.itemCount ?: 0) {
                    dataBind.activityToolBar.topNavMoreItems.visibility = View.GONE
                } else {
                    dataBind.activityToolBar.topNavMoreItems.visibility = View.VISIBLE
                }
                dataBind.activityToolBar.topNavigation.viewTreeObserver.removeOnGlobalLayoutListener(
                    this
                )
            }
        })
    }

    /**
     * Builds the drawer's grouped list. The headers depend on login state and on whether any
     * pillar is a customer-hub item, and each header string keys its own filtered, sorted pillar
     * list. Header strings have to differ, because equal ones would overwrite each other in the
     * map.
     */
    private fun addLeftNavItems() {
        val navItemsHashMap = HashMap<String, List<Pillar>>()
        val headerGroup: List<String> =
            if (isLoggedIn.value == true) {
                val isCustomerHubAdded = allNavData?.pillars?.any { pillar ->
                    pillar.isCustomerHub
                } == true
                if (isCustomerHubAdded) {
                    listOf(
                        getString(R.string.my_account),
                        getString(R.string.customer_hub),
                        getString(R.string.quick_links)
                    )
                } else {
                    listOf(
                        getString(R.string.my_account),
                        getString(R.string.quick_links)
                    )
                }
            } else {
                listOf(getString(R.string.quick_links))
            }

        // When logged in, a logout pillar is appended, but only if no pillar already carries the
        // "synapse.logout" title key. This stops repeated rebuilds from adding it twice.
        if (isLoggedIn.value == true) {
            val logoutItem = Pillar(
                null,
                "window.logout();",
                null,
                getString(R.string.logout),
                null,
                "synapse.logout",
                true,
                false,
                false,
                "",
                "",
                "",
                "100",
                LayoutName.Left,
                "",
                true,
                false,
                true
            )
            if (allNavData?.pillars!!.any { pillar ->
                    pillar.menuTitleResourceString == "synapse.logout"
                }.not()) {
                allNavData?.pillars?.add(logoutItem)
            }
        }

        // headerGroup indexes line up with the lists built above: with a customer hub, 0 is
        // account, 1 is customer hub and 2 is quick links; without one, 0 is account and 1 is
        // quick links. Quick links means Left pillars that are not account items.
        if (isLoggedIn.value == true) {
            val isCustomerHubAdded = allNavData?.pillars?.any { pillar ->
                pillar.isCustomerHub
            } == true
            if (isCustomerHubAdded) {
                navItemsHashMap[headerGroup[0]] = allNavData?.pillars?.sortedWith(
                    AddLeftNavItemsComparator()
                )?.filter { pillar ->
                    pillar.layoutName == LayoutName.Left && pillar.isAccount
                } as List<Pillar>
                navItemsHashMap[headerGroup[1]] = allNavData?.pillars?.sortedWith(
                    AddLeftNavItemsComparator()
                )?.filter { pillar ->
                    pillar.layoutName == LayoutName.Left && pillar.isCustomerHub
                } as List<Pillar>
                navItemsHashMap[headerGroup[2]] = allNavData?.pillars?.sortedWith(
                    AddLeftNavItemsComparator()
                )?.filter { pillar ->
                    pillar.layoutName == LayoutName.Left && pillar.isAccount.not()
                } as List<Pillar>
            } else {
                navItemsHashMap[headerGroup[0]] = allNavData?.pillars?.sortedWith(
                    AddLeftNavItemsComparator()
                )?.filter { pillar ->
                    pillar.layoutName == LayoutName.Left && pillar.isAccount
                } as List<Pillar>
                navItemsHashMap[headerGroup[1]] =
                    allNavData?.pillars?.sortedWith(
                        AddLeftNavItemsComparator()
                    )?.filter { pillar ->
                        pillar.layoutName == LayoutName.Left && pillar.isAccount.not()
                    } as List<Pillar>
            }

            // The inbox is set up only on a logged-in rebuild, so every login-driven rebuild
            // starts it again.
            initInbox()
        } else {
            navItemsHashMap[headerGroup[0]] = allNavData?.pillars?.sortedWith(
                AddLeftNavItemsComparator()
            )?.filter { pillar ->
                pillar.layoutName == LayoutName.Left && pillar.isAccount.not()
            } as List<Pillar>
        }

        leftNavAdapter = LeftNavigationAdapter(
            this,
            navItemsHashMap,
            headerGroup,
            dataBind.mainDrawer,
            dataBind.activityToolBar.contentLayout.bottomNavigationMoreContainer.bottomMoreOuter
        )
        dataBind.leftNavigationItems.setAdapter(leftNavAdapter)
        // Group 0 opens by default: account when logged in, quick links for guests.
        dataBind.leftNavigationItems.expandGroup(0)
    }

    /**
     * Refreshes inbox request data, hands it to the push library, and sends each badge value it
     * emits to setInboxBadge on the main dispatcher. A realtime connection is then opened, given
     * an intent that targets this activity.
     */
    private fun initInbox() {
        Data().updateInboxData()
        PushHandle().updateInboxRequestDataObject(inboxData)

        PushHandle().initInboxNotification(
            GetContext.context as AppCompatActivity, inboxData
        ).observe(
            this
        ) {
            // A new coroutine is launched for each emission, so badge updates run on the main
            // thread no matter which thread the observer is called on.
            CoroutineScope(Dispatchers.Main).launch {
                setInboxBadge(
                    it
                )
            }
        }

        PushHandle().initSignalR(
            GetContext.context as AppCompatActivity,
            Intent(GetContext.context, MainActivity::class.java)
        )
    }

    /**
     * Fills the More sheet with Bottom-layout pillars in AddBottomNavItemsComparator order, and
     * tints the sign-up slot icon by login state.
     */
    private fun addBottomNavItems() {
        val bottomNavigation = allNavData?.pillars?.sortedWith(
            AddBottomNavItemsComparator()
        )?.filter { pillar ->
            pillar.layoutName == LayoutName.Bottom
        }
        val activityMainBottomNav =
            dataBind.activityToolBar.contentLayout.bottomNavigationContainer.activityMainBottomNav
        val signUpColor = if (isLoggedIn.value == true) R.color.synapseYellow else R.color.synapseWhite
        // If any bottom pillar is marked new, a text badge is inflated onto the "More" item, once:
        // a rebuild keeps the badge already there.
        if (bottomNavigation?.any { pillar -> pillar.isNew } == true) {
            val bottomMoreItemView = activityMainBottomNav.findViewById<BottomNavigationItemView>(R.id.synapseMore)
            if (bottomMoreItemView?.findViewById<View>(R.id.bottomNavNewBadge) == null) LayoutInflater.from(GetContext.context).inflate(
                R.layout.synapse_text_badge,
                bottomMoreItemView,
                true
            )
        }
        // The !! means the bottom menu must contain the sign-up item. GetContext.context must also
        // be non-null at this point.
        activityMainBottomNav.findViewById<BottomNavigationItemView>(R.id.synapseSignUp)!!.setIconTintList(ContextCompat.getColorStateList(GetContext.context!!, signUpColor))
        val bottomLinksAdapter = BottomLinksAdapter(dataBind.activityToolBar.contentLayout.bottomNavigationMoreContainer.bottomMoreOuter)
        dataBind.activityToolBar.contentLayout.bottomNavigationMoreContainer.bottomNavLinksContainer.apply {
            layoutManager = GridLayoutManager(GetContext.context, 1)
            adapter = bottomLinksAdapter
            itemAnimator = null
        }
        bottomLinksAdapter.submitList(bottomNavigation?.toMutableList())
    }

    /**
     * findItem gives null for an id missing from the bottom menu, and setting the title then
     * throws. Callers pass only the three ids the menu defines.
     */
    private fun updateBottomNav(id: Int, newTitle: String, newIcon: Int) {
        val menuItem = dataBind.activityToolBar.contentLayout.bottomNavigationContainer.activityMainBottomNav.menu
            .findItem(id)
        menuItem.title = newTitle
        menuItem.icon = AppCompatResources.getDrawable(this, newIcon)
    }

    /**
     * Every handled view first clears the inbox, the More sheet and any expanded top row. The
     * id-specific action runs only when the network is available, so offline taps do only this
     * cleanup.
     */
    private fun onClickHandler(view: View, drawerLayout: DrawerLayout? = null) {
        view.setOnClickListener {
            Utils().hideInbox()
            Utils().animateHide(dataBind.activityToolBar.contentLayout.bottomNavigationMoreContainer.bottomMoreOuter)
            if (TopNavAdapter.navExpanded == true) {
                collapseTopNav()
            }
            if (NetworkMonitorUtil().isNetworkAvailable()) {
                val sportsBookScripts = SportsBookScripts()
                when (view.id) {
                    // Tapping any cash or free-balance view only refreshes balances through the
                    // REFRESH script.
                    R.id.drawerCash, R.id.drawerCashTitle, R.id.drawerFree, R.id.drawerFreeTitle, R.id.toolbarCashTitle -> {
                        sportsBookScripts.handleScript(ScriptToFire.REFRESH)
                    }

                    // The info rows flip the expanded-balance flag and open the bonus summary. The
                    // !! throws if the flag holds null.
                    R.id.drawerCasinoInfo, R.id.drawerSportInfo -> {
                        dataBind.mainViewModel?.isToolbarBalanceVisible?.value =
                            !dataBind.mainViewModel?.isToolbarBalanceVisible?.value!!
                        sportsBookScripts.handleScript(ScriptToFire.BONUSSUMMARY, drawerLayout)
                    }

                    R.id.drawerLogin, R.id.toolbarLogin -> {
                        sportsBookScripts.handleScript(ScriptToFire.LOGIN, drawerLayout)
                    }

                    R.id.drawerShowHideCash -> {
                        dataBind.mainViewModel?.isBalanceHidden?.value =
                            !dataBind.mainViewModel?.isBalanceHidden?.value!!
                    }

                    // Flips the expanded-balance flag, then works out both bonus rows from the new
                    // value, using the same feature-flag rule as the login observer.
                    R.id.drawerShowMoreCash -> {
                        dataBind.mainViewModel?.isToolbarBalanceVisible?.value =
                            !dataBind.mainViewModel?.isToolbarBalanceVisible?.value!!
                        dataBind.drawerSportsBonusContainer.visibility =
                            if (allNavData?.features?.requireMobileAppSportsBonusEnabled == true && dataBind.mainViewModel?.isToolbarBalanceVisible?.value == true) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        dataBind.drawerCasinoBonusContainer.visibility =
                            if (allNavData?.features?.requireMobileAppCasinoBonusEnabled == true && dataBind.mainViewModel?.isToolbarBalanceVisible?.value == true) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                    }

                    R.id.drawerSignUp, R.id.toolbarRegister -> {
                        sportsBookScripts.handleScript(ScriptToFire.REG, drawerLayout)
                    }

                    R.id.languageSelector -> {
                        BottomSelect.newInstance(
                            getString(R.string.BrandLanguageId),
                            allLanguages,
                            view,
                            BottomSelectTypes.Language
                        ).show(supportFragmentManager, BottomSelect::class.java.simpleName)
                    }

                    R.id.navigationSearch -> {
                        sportsBookScripts.handleScript(ScriptToFire.SEARCH)
                    }

                    // The odds picker offers two options. Each key is the lowercased "unchanged"
                    // string and each label is the display string, and the drawer is passed in.
                    R.id.oddsSelector -> {
                        BottomSelect.newInstance(
                            getString(R.string.odds_format),
                            arrayListOf(
                                DropDownElement(
                                    getString(R.string.synapse_decimal_unchanged).lowercase(),
                                    getString(R.string.decimal)
                                ),
                                DropDownElement(
                                    getString(R.string.synapse_fractional_unchanged).lowercase(),
                                    getString(R.string.fractional)
                                )
                            ),
                            view,
                            BottomSelectTypes.Odds,
                            dataBind.mainDrawer
                        ).show(supportFragmentManager, BottomSelect::class.java.simpleName)
                    }

                    R.id.toolbarDeposit -> {
                        sportsBookScripts.handleScript(ScriptToFire.DEPOSITS)
                    }

                    R.id.toolbarMore -> {
                        BalanceDialog.newInstance(dataBind.mainViewModel?.isBalanceHidden)
                            .show(supportFragmentManager, BalanceDialog::class.java.simpleName)
                    }
                }
            }
        }
    }

    /**
     * close == null expands open, or group 0 when both are null. open == null collapses close.
     * When both are given, open is expanded before close is collapsed.
     */
    override fun leftGroupClicked(close: Int?, open: Int?) {
        if (close == null) dataBind.leftNavigationItems.expandGroup(open ?: 0)
        else if (open == null) dataBind.leftNavigationItems.collapseGroup(close)
        else {
            dataBind.leftNavigationItems.expandGroup(open)
            dataBind.leftNavigationItems.collapseGroup(close)
        }
    }

    /**
     * Called on a language choice: it closes the drawer, fires the language script, and rebuilds
     * every menu so the labels use the new strings.
     */
    override fun update(languageCode: String) {
        dataBind.mainDrawer.closeDrawer(Gravity.START)
        SportsBookScripts().handleScript(ScriptToFire.LANGUAGE)
        addNavItems()
    }

    /**
     * Fills and shows the error panel. The sub-description is hidden when blank. RESTRICTED also
     * hides retry and restyles close.
     */
    private fun hasError(
        errorType: ErrorType, description: String, subDescription: String? = null
    ) {
        dataBind.appHasError.apply {
            errorContainer.visibility = View.VISIBLE
            errorDescription.text = description
            errorSubDescription.text = subDescription
            errorSubDescription.visibility =
                if (subDescription.isNullOrBlank()) View.GONE else View.VISIBLE
            errorRetry.apply {
                if (errorType == ErrorType.RESTRICTED) {
                    visibility = View.GONE
                    errorClose.setTextColor(Color.parseColor("#ffffff"))
                    Utils().changeSolidOrStroke(
                        errorClose.background as StateListDrawable,
                        "#439539",
                        false
                    )
                }
                // Retry restarts the activity with the same intent and no transition animation,
                // but only when the network is available; otherwise the tap does nothing.
                setOnClickListener {
                    if (NetworkMonitorUtil().isNetworkAvailable()) {
                        finish()
                        overridePendingTransition(0, 0)
                        startActivity(intent)
                        overridePendingTransition(0, 0)
                    }
                }
            }
            // Close finishes every activity in the task and then ends the process, so nothing of
            // the app stays running.
            errorClose.setOnClickListener {
                finishAffinity()
                exitProcess(0)
            }
            // Only for RESTRICTED: the logo counts taps. After ten counted taps, the next tap, if
            // nav data has loaded, runs contentHasLoaded and hides the panel. With no nav data,
            // taps keep adding to the count.
            if (errorType == ErrorType.RESTRICTED) {
                errorLogo.setOnClickListener {
                    if (clickCount >= 10 && allNavData != null) {
                        contentHasLoaded()
                        errorContainer.visibility = View.GONE
                    } else {
                        clickCount++
                    }
                }
            }
        }
    }

    /**
     * Tap counter for the restricted-error logo. It is never reset, so it keeps counting across
     * panel showings while this instance lives.
     */
    private var clickCount = 0

    override fun onNoUpdate() {

    }

    /**
     * Single entry point for UI updates from other parts of the app. view picks the target and
     * value is cast to that target's response type, so a mismatched value throws
     * ClassCastException.
     */
    override fun mainActivityInterface(view: ForView, value: Any?, visibility: Boolean) {
        when (view) {
            // Stores the balance globally and binds it. For each ticket key, the Top pillar with a
            // matching countkey (case-insensitive) gets the count as its badge, with null counted
            // as 0, and that row of the top adapter is refreshed.
            ForView.BALANCE -> {
                playerBalances = value as BalanceResponse
                dataBind.balance = value
                val balanceItems = value.data.tickets
                balanceItems?.forEach {
                    val filteredBalanceItem =
                        allNavData?.pillars?.sortedWith(
                            PillarPositionComparator()
                        )?.filter { pillar ->
                            pillar.layoutName == LayoutName.Top
                        }
                    val foundItemPosition =
                        filteredBalanceItem?.firstOrNull { navItem -> navItem.countkey.equals(it.key, true) }
                    if (foundItemPosition != null) {
                        foundItemPosition.badgeCount = it.count?.toInt() ?: 0
                    }
                    // The row index is taken from the PillarPositionComparator ordering. When no
                    // pillar matches, indexOf(null) gives -1.
                    topNavAdapter?.notifyItemChanged(filteredBalanceItem?.indexOf(foundItemPosition) ?: -1)
                }
            }

            // Editing-bet mode shows the edit overlay only while it has selections. Otherwise the
            // betslip badge shows the count on black, its visibility follows the visibility
            // argument, and the overlay is removed.
            ForView.BETSLIP -> {
                val currentData = (value as BetSlipCountResponse).data
                if (currentData?.isEditingBet == true) {
                    if (currentData.Count > 0) {
                        addEditBetslipView(true)
                    } else {
                        addEditBetslipView(false)
                    }
                } else {
                    val bottomNavigationBetslip = dataBind.activityToolBar.contentLayout.bottomNavigationContainer.activityMainBottomNav.getOrCreateBadge(R.id.synapseBetslip)
                    bottomNavigationBetslip.number = currentData?.Count ?: 0
                    bottomNavigationBetslip.backgroundColor = Color.parseColor("#000000")
                    bottomNavigationBetslip.isVisible = visibility
                    addEditBetslipView(false)
                }
                bottomNavigationMenuView?.get(2)?.setBackgroundColor(Color.parseColor(activeColour.value))
                // The potential-return bar is hidden when display is true or betslip mode is off.
                // Otherwise it is shown only for a positive count. The !! throws if data is null
                // on that path.
                if (currentData?.display == true || !isBetslip) {
                    Utils().animateHide(dataBind.activityToolBar.contentLayout.bottomPotentialReturnBar)
                } else if (currentData?.Count!! > 0) {
                    Utils().animateShow(dataBind.activityToolBar.contentLayout.bottomPotentialReturnBar)

                    dataBind.activityToolBar.contentLayout.apply {
                        potentialLeftTop.text = currentData.leftTop
                        potentialLeftBottom.text = currentData.leftBottom
                        potentialCenter.text = currentData.center
                        // When there is a previous return, it is shown struck through as "was" and
                        // the current return is labelled "now". Without one, only the plain
                        // current return is shown.
                        if (currentData.rightTop.isNullOrBlank().not()) {
                            potentialRightTop.text = getString(
                                R.string.potential_was,
                                getString(R.string.was),
                                currentData.rightTop
                            )
                            potentialRightTop.paintFlags =
                                android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
                            potentialRightTop.visibility = View.VISIBLE
                        } else {
                            potentialRightTop.visibility = View.GONE
                        }
                        potentialRightBottom.text =
                            if (currentData.rightTop.isNullOrBlank()) {
                                currentData.rightBottom
                            } else {
                                getString(
                                    R.string.potential_now,
                                    getString(R.string.now),
                                    currentData.rightBottom
                                )
                            }
                        // The win-boost text and progress default to empty and 0, and both are
                        // hidden when the description is blank.
                        potentialWinBoostDescription.text =
                            currentData.winBoostDescription ?: ""
                        potentialWinBoostPercent.progress =
                            currentData.winBoostPercentage ?: 0
                        if (currentData.winBoostDescription.isNullOrBlank()) {
                            potentialWinBoostDescription.visibility = View.GONE
                            potentialWinBoostPercent.visibility = View.GONE
                        } else {
                            potentialWinBoostDescription.visibility = View.VISIBLE
                            potentialWinBoostPercent.visibility = View.VISIBLE
                        }
                        // Insurance enabled and active gives a blue icon with the insure panel and
                        // no bet-now. Enabled and inactive gives a grey icon and neither panel.
                        // Not enabled hides the icon and the insure panel and shows bet-now.
                        if (currentData.insuranceEnabled == true) {
                            if (currentData.insuranceActive == true) {
                                handlePotentialData(
                                    View.VISIBLE,
                                    View.VISIBLE,
                                    View.GONE,
                                    R.color.synapseInsureBlue
                                )
                            } else {
                                handlePotentialData(
                                    View.VISIBLE,
                                    View.GONE,
                                    View.GONE,
                                    R.color.synapseIconGrey
                                )
                            }
                        } else {
                            handlePotentialData(
                                View.GONE,
                                View.GONE,
                                View.VISIBLE,
                                R.color.synapseIconGrey
                            )
                        }
                    }

                    // Both buttons fire the same strike-bet script. The listeners are set again on
                    // each betslip update.
                    dataBind.activityToolBar.contentLayout.betOrInsure.setOnClickListener {
                        SportsBookScripts().handleScript(ScriptToFire.STRIKEBET)
                    }
                    dataBind.activityToolBar.contentLayout.potentialBetNow.setOnClickListener {
                        SportsBookScripts().handleScript(ScriptToFire.STRIKEBET)
                    }
                } else {
                    Utils().animateHide(dataBind.activityToolBar.contentLayout.bottomPotentialReturnBar)
                }
            }

            ForView.MAINTENANCE -> {
                dataBind.mainMaintenanceContainer.root.apply {
                    this.visibility = if (visibility) View.VISIBLE else View.GONE
                }
            }

            ForView.REG -> {
                if (isLoggedIn.value == true) {
                    updateBottomNav(R.id.synapsePromos, getString(R.string.notifications), R.drawable.bottom_inbox)
                    updateBottomNav(R.id.synapseSignUp, getString(R.string.deposit), R.drawable.bottom_deposit)
                }
            }

            else -> {}
        }
    }

    /**
     * Visibilities change only when they differ from the current ones, so the slide transition
     * runs only on a real change. It slides in from the end when showing and out toward the start
     * when hiding. The icon is retinted every time.
     */
    private fun handlePotentialData(
        iconVisible: Int, insureVisible: Int, betVisible: Int, color: Int
    ) {
        dataBind.activityToolBar.contentLayout.apply {
            if (insureBetIcon.visibility != iconVisible) {
                insureBetIcon.visibility = iconVisible
            }
            DrawableCompat.setTint(
                insureBetIcon.drawable, ContextCompat.getColor(this@MainActivity, color)
            )
            if (insureAnimate.visibility != insureVisible) {
                val slide = Slide().apply {
                    slideEdge = if (insureVisible == View.VISIBLE) Gravity.END else Gravity.START
                }
                TransitionManager.beginDelayedTransition(findViewById<android.view.ViewGroup>(R.id.insureAnimate)!!, slide)
                insureAnimate.visibility = insureVisible
            }
            if (potentialBetNow.visibility != betVisible) {
                potentialBetNow.visibility = betVisible
            }
        }
    }

    /**
     * Gets the third bottom item (child index 2) and inflates the overlay into the cache on first
     * use without attaching it.
     */
    private fun addEditBetslipView(addView: Boolean) {
        val betslipView =
            (dataBind.activityToolBar.contentLayout.bottomNavigationContainer.activityMainBottomNav[0] as BottomNavigationMenuView).getChildAt(2) as BottomNavigationItemView
        if (editBetslipView == null) editBetslipView = LayoutInflater.from(this@MainActivity).inflate(R.layout.edit_betslip, betslipView, false)
        if (addView) {
            // The overlay is removed before it is added, because adding a view that already has a
            // parent throws. Removing a view that isn't attached does nothing.
            betslipView.removeView(editBetslipView)
            betslipView.addView(editBetslipView)
        } else {
            betslipView.removeView(editBetslipView)
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)

    }

    /**
     * Every resource lookup through this activity goes through Restring's wrapped base context, so
     * string overrides loaded at runtime apply to views and getString calls here.
     */
    override fun getResources(): Resources {
        return Restring.wrapContext(this.baseContext).resources
    }

    /**
     * Push dialog link taps pass the push component and URL straight to the shared navigation
     * handler.
     */
    override fun onLinkClick(pushNotificationData: PushNotificationData) {
        AppNavigation().unknownClicked(pushNotificationData.pushComponent, pushNotificationData.pushUrl)
    }
}
