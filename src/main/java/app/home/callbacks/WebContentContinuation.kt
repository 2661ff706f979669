package app.home.callbacks
