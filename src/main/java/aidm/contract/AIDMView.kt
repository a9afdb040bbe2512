package aidm.contract

/** The AI anime page's view, as the activity names it. */
typealias AIDMView = contract.AIDMContract.View
