// Stand-in for the ad SDK's (com.qq.e) marker interface of activities it opens outside the app.
package com.qq.e.base

interface IOutApp
