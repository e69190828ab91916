/*
 * Holds the AtomPageRepository it is built with; it declares no methods of its own.
 */
package li.yapp.sdk.features.atom.domain.usecase

import li.yapp.sdk.features.atom.data.AtomPageRepository

class FetchPageUseCase(val atomPageRepository: AtomPageRepository)
