package mz.co.ralnerel.mozambique.ui.views.main

import mz.co.ralnerel.mozambique.network.models.response.Pillar

/**
 * This is a comparator class that is used to compare two objects of the [Pillar] class instance.
 * This class is used in sorting which is why the term comparator is used. This comparator
 * makes sure that the vertical navigation menu items are returned in ascending order as per their position so
 * that the vertical navigation menu is displayed in the correct order.
 * This class is used for vertical navigation items in the [addVerticalNavItems] function.
 * @see [Pillar]
 * @see [addVerticalNavItems]
 */
class AddVerticalNavItemsComparator : Comparator<Pillar> {
    /**
     * Ascending by position, so an item at position 1 comes before one at 4. Equal positions
     * compare as 0, so their relative order depends on the sort used. A non-numeric position makes
     * toInt() throw.
     */
    override fun compare(a: Pillar, b: Pillar): Int =
        compareValues(a.position.toInt(), b.position.toInt())
}
