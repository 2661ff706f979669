package constants

/** The sort order under the name the screen observers import it by. */
typealias SortOrder = app.query.SortOrder
