/*
 * native-lib: the server addresses, platform query strings and default language that
 * global/Data.kt reads through its external functions. Every address points at the stand-in
 * server in stubs/server, taken from the environment variable STANDIN_BASE
 * (scheme://host:port, no trailing slash; default http://127.0.0.1:8765).
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

static const char *base(void) {
    const char *b = getenv("STANDIN_BASE");
    return (b && *b) ? b : "http://127.0.0.1:8765";
}

/* base() followed by suffix, as a Java string */
static jstring with_base(JNIEnv *env, const char *suffix) {
    char buf[512];
    snprintf(buf, sizeof buf, "%s%s", base(), suffix);
    return (*env)->NewStringUTF(env, buf);
}

#define FN(name) JNIEXPORT jstring JNICALL Java_mz_co_ralnerel_mozambique_global_Data_##name(JNIEnv *env, jclass cls)

/* host[:port] with a "www." prefix: AddQueryParams drops "www." and prefixes a scheme */
FN(wwwUrl) {
    const char *b = base(), *s = strstr(b, "://");
    char buf[512];
    snprintf(buf, sizeof buf, "www.%s", s ? s + 3 : b);
    return (*env)->NewStringUTF(env, buf);
}

/* Retrofit bases: their paths are relative, so each ends with "/" */
FN(baseUrl) { return with_base(env, "/"); }
FN(apiBase) { return with_base(env, "/"); }
FN(apicBase) { return with_base(env, "/"); }
FN(infoBase) { return with_base(env, "/"); }
FN(cdnBase) { return with_base(env, "/"); }

/* prefix for relative image paths that start with "/" */
FN(cms1Base) { return with_base(env, "/cms"); }

/* SignalR hub; InboxRequestData appends ?playerId=&regionCode= */
FN(signalRBase) { return with_base(env, "/synapse-hub"); }

/* AddQueryParams appends these unless the URL already has "appType" */
FN(androidQuery) { return (*env)->NewStringUTF(env, "appType=android"); }
FN(huaweiQuery) { return (*env)->NewStringUTF(env, "appType=huawei"); }

/* a culture code the stand-in serves strings for, and its display name */
FN(defaultLang) { return (*env)->NewStringUTF(env, "pt-mz"); }
FN(defaultLangName) { return (*env)->NewStringUTF(env, "Português"); }
