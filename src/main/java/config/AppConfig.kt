package config

/** The settings object under the package some callers import it from. */
typealias AppConfig = app.config.AppConfig
