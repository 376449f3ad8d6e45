/*
 * Deprecated, empty subclass; equals checks exact classes, so its instances never equal a
 * ClientSettingInfo.
 */
package org.zenritec.elasticstack.config.index;

@Deprecated
public class SettingInfo extends ClientSettingInfo {

    public SettingInfo() {
        super();
    }
}
