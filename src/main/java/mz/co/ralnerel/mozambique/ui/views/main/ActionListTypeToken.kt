package mz.co.ralnerel.mozambique.ui.views.main

import com.ralnerel.ralnerel_notification.models.Action
import com.google.gson.reflect.TypeToken

/**
 * This is a type token used in [MainActivity] when parsing the list of notification actions
 * of a segmented push. It does not add any additional functionality outside telling Gson
 * the generic type of the list, because of this it requires no variables or functions
 * therefore it is left empty.
 * @see [MainActivity]
 * @see [Action]
 */
class ActionListTypeToken : TypeToken<List<Action>>()
