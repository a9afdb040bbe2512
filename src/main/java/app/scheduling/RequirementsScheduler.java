/*
 * Deprecated contract for scheduling by Requirements, id and entry class, cancelling, and
 * filtering the requirements it will honor.
 */
package app.scheduling;

import com.google.android.exoplayer2.scheduler.Requirements;

@Deprecated
public interface RequirementsScheduler {


    boolean schedule(Requirements requirements, String id, String entryClass);


    boolean cancel();

    Requirements filterRequirements(Requirements requirements);
}
