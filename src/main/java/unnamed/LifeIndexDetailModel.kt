package unnamed

/** Model of the life index detail page (its requests are made by the presenter). */
interface LifeIndexDetailModel
