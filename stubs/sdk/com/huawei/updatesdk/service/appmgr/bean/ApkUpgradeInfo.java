// Stand-in for Huawei updatesdk's ApkUpgradeInfo (not served by any registry here): the upgrade
// details AppGallery hands back in the update intent. Without AppGallery none is ever made.
package com.huawei.updatesdk.service.appmgr.bean;

import java.io.Serializable;

public class ApkUpgradeInfo implements Serializable {
}
