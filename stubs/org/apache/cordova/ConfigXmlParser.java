// Stands in for Apache Cordova's ConfigXmlParser (the fork's shared instance): reads res/xml/config.xml
// the way Cordova does, <feature name="X"><param name="android-package" value="class"/></feature> into
// plug-in entries and <preference name value/> into CordovaPreferences. No config.xml: no entries.
package org.apache.cordova;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

public class ConfigXmlParser {
    private static ConfigXmlParser instance;

    private final CordovaPreferences prefs = new CordovaPreferences();
    private final ArrayList<PluginEntry> pluginEntries = new ArrayList<PluginEntry>(20);

    public static synchronized ConfigXmlParser getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigXmlParser();
            instance.parse(context);
        }
        return instance;
    }

    public CordovaPreferences getPreferences() {
        return prefs;
    }

    public List<PluginEntry> getPluginEntries() {
        return pluginEntries;
    }

    public void parse(Context action) {
        int id = action.getResources().getIdentifier("config", "xml", action.getPackageName());
        if (id == 0) {
            LOG.w("ConfigXmlParser", "res/xml/config.xml is missing.");
            return;
        }
        XmlResourceParser xml = action.getResources().getXml(id);
        String service = null, pluginClass = null;
        boolean onload = false, inFeature = false;
        try {
            for (int event = xml.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
                if (event == XmlPullParser.START_TAG) {
                    String tag = xml.getName();
                    if ("feature".equals(tag)) {
                        inFeature = true;
                        service = xml.getAttributeValue(null, "name");
                    } else if (inFeature && "param".equals(tag)) {
                        String name = xml.getAttributeValue(null, "name");
                        if ("android-package".equals(name) || "package".equals(name)) {
                            pluginClass = xml.getAttributeValue(null, "value");
                        } else if ("onload".equals(name)) {
                            onload = "true".equals(xml.getAttributeValue(null, "value"));
                        }
                    } else if ("preference".equals(tag)) {
                        prefs.set(xml.getAttributeValue(null, "name"), xml.getAttributeValue(null, "value"));
                    }
                } else if (event == XmlPullParser.END_TAG && "feature".equals(xml.getName())) {
                    if (service != null && pluginClass != null) {
                        pluginEntries.add(new PluginEntry(service, pluginClass, onload));
                    }
                    service = pluginClass = null;
                    onload = inFeature = false;
                }
            }
        } catch (Exception e) {
            LOG.e("ConfigXmlParser", "Cannot read config.xml", e);
        } finally {
            xml.close();
        }
    }
}
