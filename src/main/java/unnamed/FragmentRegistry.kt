package unnamed

/** The framework's activity lifecycle handler under the name its Dagger factory ([DependencyFactory]) makes it by. */
class FragmentRegistry : FragmentLifecycleHandler()
