/*
 * Holds a RepositoryGateway for auth screens and declares no members of its own.
 */
package jp.pellazo.jp_bank.dc.bankingapp.component

import app.banking.repository.RepositoryGateway

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class AuthComponentViewModel(
    val repository: RepositoryGateway
) : BaseViewModel()
