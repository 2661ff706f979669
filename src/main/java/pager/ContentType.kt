package pager

/** The walk-through's four pages, in the order the pager shows them. */
enum class ContentType {
    CONTENT1,
    CONTENT2,
    CONTENT3,
    CONTENT4
}
