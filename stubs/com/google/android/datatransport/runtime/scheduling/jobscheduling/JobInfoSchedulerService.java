// Stand-in for Google's datatransport runtime (event upload of Firebase/GMS libraries; obfuscated in the
// callers' build): only what glue reaches; the job service that runs scheduled uploads; b = jobs started.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
    public static int b;

    @Override
    public boolean onStartJob(JobParameters params) {
        b++;
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
