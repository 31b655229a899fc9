package cn.zenbedex.android.identity.provider.vendor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.zenbedex.android.identity.provider.BaseDatabase;
import cn.zenbedex.android.identity.provider.BaseProvider;

/**
 * The identity providers that are ready, by source name. Registering a provider that supports
 * its ids keeps them in its database.
 */
final class ServiceRegistry {
    private static final Map<String, BaseProvider> PROVIDERS = new LinkedHashMap<>();

    private ServiceRegistry() {
    }

    static void register(BaseProvider provider) {
        synchronized (PROVIDERS) {
            PROVIDERS.put(provider.getSourceName(), provider);
        }
        BaseDatabase db = provider.getDatabase();
        if (db != null && provider.isSupported()) {
            db.save(provider.getSourceName(), provider.getPrimaryId(), provider.getSecondaryId(), provider.getTertiaryId());
        }
    }

    static List<BaseProvider> getProviders() {
        synchronized (PROVIDERS) {
            return new ArrayList<>(PROVIDERS.values());
        }
    }
}
