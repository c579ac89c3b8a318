/*
 * Builds JavaScript call strings for the sportsbook page and hands each one to sportsBookListener
 * with SportsBookFun.AddScript, a callback this class gets by implementing
 * BetsFragment.SportsBookListener. handleScript maps a ScriptToFire entry to a fixed window
 * function call. navigate, navigateScript, loginScript and appsFlyerInit build or pass through
 * other scripts. Most entry points clear Data.promptForBio before sending; the LOGIN case,
 * loginScript and appsFlyerInit leave it unchanged. Free text such as URLs and credentials goes
 * through JSONObject.quote, so it lands in the script as a single string literal.
 */
package mz.co.ralnerel.mozambique.global.sportsbook

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import java.util.UUID
import mz.co.ralnerel.mozambique.global.Data
import mz.co.ralnerel.mozambique.global.GetContext
import mz.co.ralnerel.mozambique.global.Utils
import mz.co.ralnerel.mozambique.network.models.enums.SportsBookFun
import mz.co.ralnerel.mozambique.ui.views.login.LoginDialog
import mz.co.ralnerel.mozambique.ui.views.login.LoginViewModel
import mz.co.ralnerel.mozambique.ui.views.sportsbook.BetsFragment
import org.json.JSONObject

class SportsBookScripts: BetsFragment.SportsBookListener {
    /**
     * The drawer is closed and the bottom panel hidden before anything else, so the UI is already
     * cleared when the page reacts; either argument may be null, and then that step is skipped.
     */
    fun handleScript(scriptToFire: ScriptToFire, drawerNav: DrawerLayout? = null, bottomSlideNavigation: ConstraintLayout? = null) {
        drawerNav?.closeDrawer(GravityCompat.START)
        bottomSlideNavigation?.let { Utils().animateHide(it) }
        // LOGIN keeps Data.promptForBio as it is; every other action clears it before its script
        // is sent.
        if(scriptToFire != ScriptToFire.LOGIN) Data.promptForBio = false
        when (scriptToFire) {
            ScriptToFire.REG -> sportsBookListener(SportsBookFun.AddScript, "window.launchReg();")
            ScriptToFire.SEARCH -> sportsBookListener(SportsBookFun.AddScript, "window.launchSearch();")
            ScriptToFire.BETSLIP -> sportsBookListener(SportsBookFun.AddScript, "window.openBetslip();")
            ScriptToFire.REFRESH -> sportsBookListener(SportsBookFun.AddScript, "window.refreshBalances();")
            ScriptToFire.DEPOSITS -> sportsBookListener(SportsBookFun.AddScript, "window.launchDeposits();")
            ScriptToFire.WITHDRAWALS -> sportsBookListener(SportsBookFun.AddScript, "window.launchWithdrawals();")
            ScriptToFire.LOGOUT -> sportsBookListener(SportsBookFun.AddScript, "window.logout();")
            ScriptToFire.CHAT -> sportsBookListener(SportsBookFun.AddScript, "window.launchChat();")
            ScriptToFire.ATOZSPORTS -> sportsBookListener(SportsBookFun.AddScript, "window.openAtoZMenu();")
            ScriptToFire.FEATUREDLEAGUES -> sportsBookListener(SportsBookFun.AddScript, "window.launchFeaturedLeagues();")
            ScriptToFire.BIGWINNERS -> sportsBookListener(SportsBookFun.AddScript, "window.launchBigWinners();")
            ScriptToFire.TOPEVENTS -> sportsBookListener(SportsBookFun.AddScript, "window.openTopEvents();")
            ScriptToFire.ACCOUNT -> sportsBookListener(SportsBookFun.AddScript, "window.launchUpdateDetails();")
            ScriptToFire.MYBETS -> sportsBookListener(SportsBookFun.AddScript, "window.launchMyBets();")
            // LANGUAGE and ODDS read Data.appLanguage and Data.appOdds at call time, so those
            // values must be set before firing these entries.
            ScriptToFire.LANGUAGE -> sportsBookListener(SportsBookFun.AddScript, "window.changeLanguage('${Data.appLanguage}');")
            ScriptToFire.ODDS -> sportsBookListener(SportsBookFun.AddScript, "window.changeOdds(\"${Data.appOdds}\");")
            // This is the only case that sends no script and opens LoginDialog instead;
            // GetContext.context must be non-null here, or the !! throws a NullPointerException.
            ScriptToFire.LOGIN -> {
                LoginDialog.newInstance().show(
                    GetContext.context!!.supportFragmentManager,
                    LoginDialog::class.java.simpleName
                )
            }
            ScriptToFire.STRIKEBET -> sportsBookListener(SportsBookFun.AddScript, "window.strikeBet();")
            ScriptToFire.DOCUMENTS -> sportsBookListener(SportsBookFun.AddScript, "window.launchDocumentVerification();")
            ScriptToFire.PASSWORD -> sportsBookListener(SportsBookFun.AddScript, "window.launchManagePassword();")
            ScriptToFire.BONUSSUMMARY -> sportsBookListener(SportsBookFun.AddScript, "window.launchBonusSummary();")
        }
    }
    /**
     * Unlike handleScript, this never closes a drawer. Example: the url a"b becomes
     * window.navigate("a\"b"); because JSONObject.quote adds the surrounding quotes and escapes
     * the inner one.
     */
    fun navigate(url: String, bottomSlideNavigation: ConstraintLayout? = null) {
        bottomSlideNavigation?.let { Utils().animateHide(it) }
        Data.promptForBio = false
        sportsBookListener(SportsBookFun.AddScript, "window.navigate(${JSONObject.quote(url)});")
    }

    /**
     * The caller's script is passed through unchanged, so it must already be a complete,
     * well-formed script.
     */
    fun navigateScript(script: String) {
        Data.promptForBio = false
        sportsBookListener(SportsBookFun.AddScript, script)
    }

    /**
     * Each call puts a fresh random UUID in AnonymousId. After queuing the page login, it also
     * calls playerBioLogin on a new LoginViewModel with the same user name and password.
     */
    fun loginScript(userName: String, password: String, countryCode: String) {
        // Credentials are quoted as JSON strings so quotes or backslashes cannot break the script
        sportsBookListener(
            SportsBookFun.AddScript,
            "window.login({\"AnonymousId\": \"${UUID.randomUUID()}\", \"Username\": ${JSONObject.quote(userName)}, \"Password\": ${JSONObject.quote(password)}, \"CountryCode\": ${JSONObject.quote(countryCode)}})"
        )
        LoginViewModel().playerBioLogin(userName, password) //Try bio login
    }

    fun appsFlyerInit(appsFlyerUid: String) {
        sportsBookListener(SportsBookFun.AddScript, "window.appsFlyerInit(${JSONObject.quote(appsFlyerUid)});")
    }

    /**
     * Every entry has a branch in handleScript's when, so any new entry needs a matching branch
     * there.
     */
    enum class ScriptToFire {
        REG,
        SEARCH,
        BETSLIP,
        REFRESH,
        DEPOSITS,
        WITHDRAWALS,
        LOGOUT,
        CHAT,
        ATOZSPORTS,
        TOPEVENTS,
        ACCOUNT,
        MYBETS,
        LANGUAGE,
        ODDS,
        LOGIN,
        STRIKEBET,
        DOCUMENTS,
        PASSWORD,
        FEATUREDLEAGUES,
        BIGWINNERS,
        BONUSSUMMARY
    }
}
