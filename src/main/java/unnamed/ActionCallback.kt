package unnamed

interface ActionCallback {
    operator fun invoke()
}
