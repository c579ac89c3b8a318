/*
 * Makes a view's click run the sportsbook REFRESH script through a new SportsBookScripts instance.
 */
package mz.co.ralnerel.mozambique.global

import android.view.View
import mz.co.ralnerel.mozambique.global.sportsbook.SportsBookScripts

fun View.onRefreshClick(){
    this.setOnClickListener{
        SportsBookScripts().handleScript(SportsBookScripts.ScriptToFire.REFRESH)
    }
}
