package app.scene.data

import app.data.model.ToolData
import app.data.model.impl.ToolDataImp

/** The point page's source: the warnings that the phone's settings give (location off, a permission missing). */
class MenuRepository(val menuSource: ToolData = ToolDataImp())
