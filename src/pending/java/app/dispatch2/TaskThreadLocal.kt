/*
 * A ThreadLocalBase specialized to SchedulerTask values, with no added behavior.
 */
package app.dispatch2

import common.ThreadLocalBase

class TaskThreadLocal : ThreadLocalBase<SchedulerTask>()
