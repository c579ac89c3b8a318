package mz.co.ralnerel.mozambique.network.models.response
