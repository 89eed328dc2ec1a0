package ru.obterel.tsd

/**
 * Router of a tab flow: each TabFlowFragment's FlowNavigationModule makes its own, so every tab
 * keeps its own stack; the MyAppRouter commands work inside the tab.
 */
class FlowRouter : MyAppRouter()
