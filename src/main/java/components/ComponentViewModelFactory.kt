package components

/** The component view model factory under the name the screens of this package inject it by. */
typealias ComponentViewModelFactory = coroutine.continuation.ViewModelFactory
