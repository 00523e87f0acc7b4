package core.arch.live.base.host

/** Marks a host whose pages are shown as tabs. */
interface TabContainer
