package com.example.app_drop_shipping.data.remote.response
