/*
 * Holds the PointCard1Repository it is given; it declares no methods of its own.
 */
package li.yapp.sdk.features.point1.domain

import li.yapp.sdk.features.point1.data.PointCard1Repository

class PointCard1UseCase(val pointCard1Repository: PointCard1Repository)
