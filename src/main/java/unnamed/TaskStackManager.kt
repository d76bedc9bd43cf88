/*
 * Keeps an in-memory, process-wide list of current task ids picked from
 * FeatureSwitch.getAhppp2Array, preferring ids absent from a history list stored in
 * PreferenceStore. refreshTasks fills the list, removeTask swaps one id out for a fresh one,
 * restoreTask moves an id from the list into the saved history, and isCurrentTask checks the head.
 * Every mutator returns early unless isEnabled.
 */
package unnamed

class TaskStackManager {

    companion object {

      private val CURRENT_STACKS = ArrayList<String>()

      private val ALL_REMOVED_TASKS = ArrayList<String>()

      fun isCurrentTask(taskId: String): Boolean {
        // When disabled, every id counts as current; when enabled, only the first entry does, so
        // an empty list matches nothing.
        return if (isEnabled()) CURRENT_STACKS.getOrNull(0) == taskId else true
      }

      fun loadTasks(): MutableList<String> {
        val id = PreferenceStore.getInstance().getString(
          StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf(),
          ),
          "",
        )
        return if (id.isNullOrEmpty()) mutableListOf() else id.split(StringDecoder.decode(byteArrayOf(), byteArrayOf())).toMutableList()
      }

      fun refreshTasks(size: Int) {
        if (!isEnabled()) return

        val activations = FeatureSwitch.getAhppp2Array() ?: return
        val history = loadTasks()

        val result = mutableListOf<String>()
        // 基于activations、history取前size个id
        fun loop() {
          activations.forEach {
            if (!history.contains(it)) {
              if (result.none { id -> id == it }) {
                result.add(it)
                if (result.size >= size) {
                  return
                }
              }
            }
          }
        }

        loop()

        // Example: activations [a,b,c], history [a], size 3: the first pass gives [b,c]; history
        // is cleared only locally, and the second pass appends a, giving [b,c,a].
        if (result.size < size) {
          history.clear()
          loop()
        }

        CURRENT_STACKS.clear()
        CURRENT_STACKS.addAll(result)
        ALL_REMOVED_TASKS.clear()
      }

      fun isEnabled(): Boolean {
        return FeatureSwitch.isAstanZero()
      }


      fun removeTask(oldTaskId: String) {
        if (!isEnabled()) return

        CURRENT_STACKS.remove(oldTaskId)
        if (!ALL_REMOVED_TASKS.contains(oldTaskId)) {
          ALL_REMOVED_TASKS.add(oldTaskId)
        }

        val activations = FeatureSwitch.getAhppp2Array()
        val history = loadTasks()
        val result = mutableListOf<String>()
        result.addAll(CURRENT_STACKS)

        fun loop() {
          activations?.forEach {
            if (!history.contains(it)) {
              if (result.none { id -> id == it } && !ALL_REMOVED_TASKS.contains(it)) {
                result.add(it)
                return
              }
            }
          }
        }

        loop()

        // No replacement was added, so history ids become eligible again; removed ids stay
        // excluded until refreshTasks clears them.
        if (result.size == CURRENT_STACKS.size) {
          history.clear()
          loop()
        }

        CURRENT_STACKS.clear()
        CURRENT_STACKS.addAll(result)
      }

      fun restoreTask(taskId: String) {
        if (!isEnabled()) return

        val history = loadTasks()
        val t = CURRENT_STACKS.find { it == taskId }

        if (t != null) {
          CURRENT_STACKS.remove(t)
          // Example: with history [a,b], restoring a saves [a], while restoring c saves [a,b,c].
          if (history.contains(t)) {
            history.clear()
          }

          history.add(t)
          saveTasks(history)
        }
      }

      fun saveTasks(list: List<String>) {
        PreferenceStore.getInstance().putString(
          StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf(),
          ),
          list.joinToString(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
        )
      }
    }
}
