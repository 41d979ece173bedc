/*
 * Gives one shared access point to the app configuration. The configuration is loaded once from
 * the config_pref cache file, or created empty when that load yields null. The loaded AppConfig
 * lives in the public static sConfig, shared by all callers. Each accessor calls getConfig first,
 * so sConfig is not read while it is null.
 */
package unnamed;

import com.module.basis.system.boot.AppConfig;

/**
 * App配置参数管理器
 */

public class ConfigManager {

    private static final String CONFIG_PREF_NAME="config_pref";

    private TokenHelper configStore;

    private boolean configReady;

    private ConfigManager(){
        getConfig();
        loadConfig();
        configStore = TokenHelper.getInstance();
    }


    private void loadConfig(){

       // This is read only once, at construction, so isConfigReady does not follow later changes
       // to sConfig.
       configReady = getConfig().getRoot().getSection().getSyncGroup().isReady();
    }

    public static AppConfig sConfig;

    public AppConfig getConfig(){
        if(sConfig==null){
            // The load is tried only while sConfig is null. A null result is replaced by a new
            // AppConfig, which then stays cached for the rest of the process.
            sConfig = CacheFileUtil.loadFromFile(AppConfig.class,CONFIG_PREF_NAME);
            if(sConfig == null) {
                sConfig = new AppConfig();
            }
        }

        return sConfig;
    }


    private static class ConfigHolder{
        /**
         * Holder idiom: the singleton is built on the first getInstance call, and class
         * initialisation guarantees this happens only once.
         */
        private static final ConfigManager mInstance=new ConfigManager();
        public static ConfigManager getInstance(){
            return mInstance;
        }
    }

    public static ConfigManager getInstance(){
        return ConfigHolder.getInstance();
    }


    public boolean isConfigReady(){
        return configReady;
    }


    public SyncConfig getConfigOptions(){
        getConfig();
       return sConfig.getRoot().getSection().getSyncConfig();
    }

    public UploadConfig getConfigOptionsAlt(){
        getConfig();
        return sConfig.getRoot().getSection().getUploadConfig();
    }

    public SignInfo getConfigSettings(){
        getConfig();
        return sConfig.getRoot().getSignInfo();
    }

    public HtmlCacheConfig getConfigAlt(){
        getConfig();
        return sConfig.getRoot().getSection().getHtmlCacheConfig();
    }


}
