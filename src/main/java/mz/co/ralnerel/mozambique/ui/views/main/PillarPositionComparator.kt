package mz.co.ralnerel.mozambique.ui.views.main

import mz.co.ralnerel.mozambique.network.models.response.Pillar

/**
 * This is a comparator class that is used to compare two objects of the [Pillar] class instance.
 * This class is used in sorting which is why the term comparator is used. This comparator
 * makes sure that the items are returned in ascending order as per their position so that
 * the menu is displayed in the correct order.
 * @see [Pillar]
 */
class PillarPositionComparator: Comparator<Pillar> {
    /**
     * Ascending by position, e.g. positions 3, 1, 2 sort as 1, 2, 3. toInt() throws if a position
     * is not an integer, and equal positions compare as 0.
     */
    override fun compare(a: Pillar, b: Pillar): Int =
        compareValues(a.position.toInt(), b.position.toInt())
}
