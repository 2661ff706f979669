package app.banking.repository

/** [RepositoryGateway] under the name some repositories implement it by. */
typealias ApiRepository = RepositoryGateway
