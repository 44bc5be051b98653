/*
 * Two int lookups per context and module id; the remote one also takes a forceCheck flag.
 */
package ads;

import android.content.Context;

public interface VersionProvider {
    int getLocalVersion(Context context, String moduleId);

    int getRemoteVersion(Context context, String moduleId, boolean forceCheck);
}
