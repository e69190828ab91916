package li.yapp.sdk.features.atom.domain.entity.block

/**
 * A block of an atom page: the unit that VideoPlayerMediator keeps one mediator for.
 */
interface Block
