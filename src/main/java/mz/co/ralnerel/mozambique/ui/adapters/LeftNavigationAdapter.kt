/*
 * Fills a drawer's ExpandableListView. Each group is a title string, and its children are the
 * Pillar list stored under that title in childList. Group rows set their shadows and arrows from
 * the expansion state. Group taps go to the hosting context, which must implement
 * LeftGroupClicked, as a group to close and a group to open. Child rows may show an icon: a logout
 * image tinted by Data.activeColour, or an image loaded with Picasso. A child tap hides the inbox
 * and bottom bar, closes the drawer, and navigates only when the network is available. Each call
 * inflates a new view, and convertView is never reused.
 */
package mz.co.ralnerel.mozambique.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import com.squareup.picasso.Picasso
import mz.co.ralnerel.mozambique.R
import mz.co.ralnerel.mozambique.databinding.SynapseRowLeftNavChildBinding
import mz.co.ralnerel.mozambique.databinding.SynapseRowLeftNavParentBinding
import mz.co.ralnerel.mozambique.global.AppNavigation
import mz.co.ralnerel.mozambique.global.Data
import mz.co.ralnerel.mozambique.global.GetContext
import mz.co.ralnerel.mozambique.global.Utils
import mz.co.ralnerel.mozambique.network.client.NetworkMonitorUtil
import mz.co.ralnerel.mozambique.network.models.response.Pillar

class LeftNavigationAdapter(
    internal var context: Context,
    private val childList: HashMap<String, List<Pillar>>,
    private val expandableListTitle: List<String>,
    private val drawer: DrawerLayout,
    private val bottomNavMore: ConstraintLayout? = null
) : BaseExpandableListAdapter() {

    companion object {
        /**
         * This lives in the companion, so every adapter instance shares it. It starts at group 0.
         */
        private var currentOpenGroup = 0
        /** The logout row's colour observer; the row drawn last replaces the one before. */
        private var logoutColourObserver: Observer<String>? = null
    }

    /**
     * Set to 2 when an expanded group is drawn and decremented for each collapsed group drawn.
     * While it stays at 0 or above, a collapsed group other than the first gets a top shadow.
     * Example: after an expanded group, the next two collapsed groups drawn (2→1, 1→0) get top
     * shadows, and the third (→-1) does not.
     */
    private var expandCount = 1

    override fun getGroupCount(): Int {
        // The count comes from the map, while positions are resolved through expandableListTitle.
        // Every title index below getGroupCount must therefore exist and be a key in childList.
        return childList.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A title with no entry in childList throws here instead of reporting zero children.
        return childList[expandableListTitle[groupPosition]]?.size!!
    }

    override fun getGroup(groupPosition: Int): Any {
        return expandableListTitle[groupPosition]
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return childList[expandableListTitle[groupPosition]]?.get(childPosition)!!
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        // Ids are plain positions, so the list cannot treat them as stable across data changes.
        return false
    }

    @SuppressLint("InflateParams")
    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        val binder = SynapseRowLeftNavParentBinding.inflate(
            LayoutInflater.from(context),
            parent, false
        )
        try {
            // If the title lookup fails, the row keeps the layout's default text.
            binder.navTitle.text = expandableListTitle[groupPosition]
        } catch (ignored: Exception) {
        }
        if (isExpanded) {
            expandCount = 2
            binder.navTopShadow.visibility = View.GONE
            binder.navBottomShadow.visibility = View.VISIBLE
            binder.navTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.synapse_up_arrow_dark,
                0
            )
        } else if (!isExpanded) {
            expandCount -= 1
            // The groupPosition check keeps the first group free of a top shadow even while
            // expandCount allows one.
            if (expandCount >= 0 && groupPosition != 0) {
                binder.navTopShadow.visibility = View.VISIBLE
                binder.navBottomShadow.visibility = View.GONE
            } else {
                binder.navTopShadow.visibility = View.GONE
                binder.navBottomShadow.visibility = View.GONE
            }
            binder.navTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.synapse_down_arrow_dark,
                0
            )
        }
        binder.navTitle.setOnClickListener {
            //handle group clicks actions
            when {
                // With several groups, currentOpenGroup records the group last tapped.
                groupCount > 1 -> {
                    when {
                        isExpanded -> {
                            (context as LeftGroupClicked).leftGroupClicked(currentOpenGroup, currentOpenGroup)
                            currentOpenGroup = groupPosition
                        }
                        !isExpanded -> {
                            when {
                                // Tapping a collapsed group that is already recorded only asks to
                                // open it. Otherwise the recorded group is closed and this one
                                // opened.
                                currentOpenGroup == groupPosition -> (context as LeftGroupClicked).leftGroupClicked(null, groupPosition)
                                currentOpenGroup != groupPosition -> (context as LeftGroupClicked).leftGroupClicked(currentOpenGroup, groupPosition)
                            }
                            currentOpenGroup = groupPosition
                        }
                    }
                }

                else -> {
                    // With a single group, currentOpenGroup is never updated. The recorded group
                    // is closed when this row is expanded and opened when it is collapsed.
                    when {
                        isExpanded -> (context as LeftGroupClicked).leftGroupClicked(currentOpenGroup, null)
                        !isExpanded -> (context as LeftGroupClicked).leftGroupClicked(null, currentOpenGroup)
                    }
                }
            }
        }
        return binder.root
    }

    @SuppressLint("InflateParams")
    override fun getChildView(
        groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup
    ): View {
        val binder = SynapseRowLeftNavChildBinding.inflate(
            LayoutInflater.from(
                context
            ), parent, false
        )
        val childData = childList[expandableListTitle[groupPosition]]?.get(childPosition)
        // Only account children get an icon. Every other child hides it.
        if (childData?.isAccount == true) {
            if (childData.imageUrl.isNullOrEmpty()) {

                // The logout row without an image URL uses a local image that follows the active
                // colour.
                if (childData.menuTitleResourceString == "synapse.logout") {
                    binder.navIcon.visibility = View.VISIBLE
                    binder.navIcon.setImageResource(R.drawable.synapse_logout)
                    // GetContext.context must be a LifecycleOwner here or the cast fails; each bind
                    // replaces the last bind's observer, and a null colour value throws.
                    logoutColourObserver?.let { Data.activeColour.removeObserver(it) }
                    logoutColourObserver = Observer<String> {
                        if (null != binder.navIcon.drawable) {
                            val wrappedDrawable: Drawable =
                                DrawableCompat.wrap(binder.navIcon.drawable).mutate()
                            DrawableCompat.setTint(
                                wrappedDrawable,
                                Color.parseColor(Data.activeColour.value!!)
                            )
                        }
                    }.also { Data.activeColour.observe(GetContext.context!!, it) }
                }
            } else {
                // In the group whose title matches the customer_hub string, account icons stay
                // hidden even when an image URL exists.
                if (getGroup(groupPosition) == GetContext.context?.getString(R.string.customer_hub)) {
                    binder.navIcon.visibility = View.GONE
                } else {
                    binder.navIcon.visibility = View.VISIBLE
                    // Picasso loads the child's imageUrl asynchronously, appended to a fixed base
                    // address, straight into the icon view.
                    Picasso.get()
                        .load("https://cms.example/" + childData.imageUrl)
                        .into(binder.navIcon)
                }
            }
        } else {
            binder.navIcon.visibility = View.GONE
        }
        binder.navTitle.text = childData?.codeName
        // The inbox, bottom bar and drawer are closed even when offline. Only the navigation call
        // waits for the network check, and it receives childData, which may be null.
        binder.navTitle.setOnClickListener {
            //hide inbox bottom sheet
            Utils().hideInbox()

            //hide bottom navigation
            if (null != bottomNavMore) {
                Utils().animateHide(bottomNavMore)
            }

            //close the drawer
            drawer.closeDrawer(GravityCompat.START)
            //handle child clicks action
            if (NetworkMonitorUtil().isNetworkAvailable()) AppNavigation().leftNavClicked(childData)
        }
        return binder.root
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        // With false, the list does not select children itself. Taps are handled by the title
        // listener set in getChildView.
        return false
    }

    /**
     * The context passed to the adapter must implement this, because getGroupView casts it on
     * every group tap. Each argument is a group position, and null means nothing to close or open.
     */
    interface LeftGroupClicked {
        fun leftGroupClicked(close: Int?, open: Int?)
    }
}
