// Stand-in for Firebase instance-id interop (not served): FirebaseInstanceIdInternal, renamed k8.a_2.
package k8;

import com.google.android.gms.tasks.Task;

public interface a_2 {
    Task<String> getTokenTask();
}
