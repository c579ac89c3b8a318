// Stand-in for firebase-dynamic-links-ktx (not served by any registry here): the Firebase.dynamicLinks
// extension on the real firebase-common-ktx Firebase object.
package com.google.firebase.dynamiclinks.ktx

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.ktx.Firebase

val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()
