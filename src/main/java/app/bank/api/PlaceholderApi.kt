/*
 * Declares an empty StepProgressBinding subclass with no members of its own.
 */
package app.bank.api

import app.binding.StepProgressBinding

class PlaceholderApi : StepProgressBinding()
