/*
 * Single-call contract that yields a ModuleHandle from a context, a module id and a
 * VersionProvider.
 */
package ads;

import modules.ModuleHandle;

import android.content.Context;

public interface ModuleLoader {
    ModuleHandle loadModule(Context context, String moduleId, VersionProvider versionProvider);
}
