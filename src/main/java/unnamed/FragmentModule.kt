package unnamed

/** The page module of a fragment's presenter (as a Dagger module held it): the page the presenter shows into. */
class FragmentModule(val view: Any)
