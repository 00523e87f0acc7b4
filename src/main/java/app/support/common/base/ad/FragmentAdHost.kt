package app.support.common.base.ad

/** Marks an activity that hosts ad fragments. */
interface FragmentAdHost
